package ul;

import android.view.View;

import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

/**
 * Merged click listener (R8 name ul.i). Kind 5, the one the app creates, restores a purchase on the premium
 * plan screen.
 */
public final class i implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public i(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        tm.c_2 viewModel = ((PremiumPlanActivity) target).I();
        k7.g.k(a1.e_2.q(viewModel), null, 0, new tm.f_2(viewModel, null), 3, null);
    }
}
