/*
 * A click listener that ignores its kind and treats target as a PremiumPlanActivity. It takes that
 * screen's view model and launches RestorePurchaseCoroutine in the view model's coroutine scope.
 */
package app.remove.listener;

import android.view.View;

import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanViewModel;
import ixvelio.app.remove.screen.premium.RestorePurchaseCoroutine;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Merged click listener. Kind 5, the one the app creates, restores a purchase on the premium
 * plan screen.
 */
public final class RestorePurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RestorePurchaseClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The cast throws ClassCastException if target is any other kind of object.
        PremiumPlanViewModel viewModel = ((PremiumPlanActivity) target).getViewModel();
        // viewModelScope ties the restore to the view model rather than the view, so it outlives
        // the click and is cancelled when the view model is cleared; each click starts another
        // coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RestorePurchaseCoroutine(viewModel, null));
    }
}
