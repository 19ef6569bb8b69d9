package xl;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the included home banner (layout layout_home_banner): b is its root.
 */
public final class h_2 {
    public final ConstraintLayout b;

    public h_2(View root) {
        b = (ConstraintLayout) root;
    }
}
