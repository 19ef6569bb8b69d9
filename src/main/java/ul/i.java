package ul;

import android.view.View;

import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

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
        BuildersKt.launch((CoroutineScope) ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new tm.f_2(viewModel, null));
    }
}
