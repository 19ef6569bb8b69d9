package xl;

import android.view.LayoutInflater;
import android.view.View;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.NativeAdView;

/**
 * ActivityHomeBinding (R8 name xl.g) over layout activity_home: i = the imgBanner include, r = nativeAdView.
 */
public final class g {
    public final View a;
    public final h_2 i;
    public final NativeAdView r;

    public g(LayoutInflater inflater) {
        a = inflater.inflate(R.layout.activity_home, null, false);
        i = new h_2(a.findViewById(R.id.imgBanner));
        r = a.findViewById(R.id.nativeAdView);
    }
}
