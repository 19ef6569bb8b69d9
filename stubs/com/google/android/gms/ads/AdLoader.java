// Stand-in for GMS ads' AdLoader: loads nothing from a network and hands its listener one native ad with a headline.
package com.google.android.gms.ads;

public final class AdLoader {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(da.b_2 nativeAd);
    }

    private final OnNativeAdLoadedListener listener;

    public AdLoader(OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onNativeAdLoaded(new da.b_2("Test ad"));
    }
}
