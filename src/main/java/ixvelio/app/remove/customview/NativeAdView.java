/*
 * Extends AppCompatTextView with one method, a, that fills the text from the ad object passed in.
 */
package ixvelio.app.remove.customview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows a loaded native ad by its headline.
 */
public final class NativeAdView extends AppCompatTextView {
    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Overwrites any earlier text, so the view shows only the most recent ad.
     */
    public void a(da.b_2 nativeAd) {
        setText(nativeAd.getHeadline());
    }
}
