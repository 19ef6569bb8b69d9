/*
 * Inflates activity_home and wraps the included banner view in HomeBannerBinding, whose
 * constructor casts it to ConstraintLayout, so the banner's root must be one.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.NativeAdView;

/**
 * Binding of layout activity_home.
 */
public final class HomeBinding {
    public final View root;
    public final HomeBannerBinding imgBanner;
    public final NativeAdView nativeAdView;

    public HomeBinding(LayoutInflater inflater) {
        root = inflater.inflate(R.layout.activity_home, null, false);
        imgBanner = new HomeBannerBinding(root.findViewById(R.id.imgBanner));
        nativeAdView = root.findViewById(R.id.nativeAdView);
    }
}
