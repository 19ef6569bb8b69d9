package bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the included home banner (layout layout_home_banner).
 */
public final class HomeBannerBinding {
    public final ConstraintLayout root;

    public HomeBannerBinding(View root) {
        this.root = (ConstraintLayout) root;
    }
}
