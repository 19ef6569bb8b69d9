/*
 * Restores a purchase through the repository. When a product from getSkuDetails matches the
 * purchase's sku, it sets the plan state to purchased with that product's title and completes
 * restored, which releases RestoredMessageCoroutine's wait. create and invoke each build a fresh
 * instance for the new continuation, and invokeSuspend does the work without ever suspending.
 */
package ixvelio.app.remove.screen.premium;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendingBlock;

/**
 * Suspending body that restores a purchase: one of a listed product makes the plan state purchased.
 */
public final class RestorePurchaseCoroutine extends SuspendingBlock implements Function2<Object, Object, Object> {
    public final PremiumPlanViewModel viewModel;

    public RestorePurchaseCoroutine(PremiumPlanViewModel viewModel, Continuation<Object> continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RestorePurchaseCoroutine(viewModel, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return new RestorePurchaseCoroutine(viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // restorePurchase also saves the purchase's expiry in the snap_edit preferences before any
        // product is matched.
        Purchase purchase = viewModel.repository.restorePurchase();
        // Without a purchase the state is left as it is, so the screen does not render again.
        if (purchase != null) {
            for (SkuDetails skuDetails : viewModel.repository.getSkuDetails()) {
                // Products are matched where a() equals the purchase's sku, and the loop stops at
                // the first match. A sku that matches no product leaves the state untouched and
                // restored not completed.
                if (skuDetails.a().equals(purchase.sku)) {
                    viewModel.state.setValue(
                            new PremiumPlanViewModel.PlanState(2, skuDetails.title, "inapp".equals(skuDetails.type)));
                    // complete succeeds only once: a later restore's call returns false, so
                    // waiters are released a single time.
                    viewModel.restored.complete(Unit.INSTANCE);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
