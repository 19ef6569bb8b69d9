package ixvelio.app.remove.screen.premium;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import billing.StoreProduct;

import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Job;

import ixvelio.app.remove.repository.SubscriptionRepository;

/**
 * The plan state the premium screen renders. It starts as not purchased, and a restore
 * that finds a purchase turns it to purchased and completes restored.
 */
public final class PremiumPlanViewModel extends ViewModel {
    public final SubscriptionRepository repository;
    public final List<StoreProduct> products;
    public final MutableLiveData<PlanState> state = new MutableLiveData<>(new PlanState(1, null, false));
    public final CompletableDeferred<Unit> restored = CompletableDeferredKt.CompletableDeferred((Job) null);

    public PremiumPlanViewModel(SubscriptionRepository repository) {
        this.repository = repository;
        products = repository.getProducts();
    }

    /**
     * Plan state: the status as an unboxed enum (1 = not purchased, 2 = purchased), the plan name and whether the
     * plan is a lifetime one.
     */
    public static final class PlanState {
        public final int status;
        public final String planName;
        public final boolean lifetime;

        public PlanState(int status, String planName, boolean lifetime) {
            this.status = status;
            this.planName = planName;
            this.lifetime = lifetime;
        }
    }
}
