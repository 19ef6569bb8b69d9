package tm;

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
 * PremiumPlanViewModel: the plan state the premium screen renders. It starts as not purchased, and a restore
 * that finds a purchase turns it to purchased and completes restored.
 */
public final class c_2 extends ViewModel {
    public final SubscriptionRepository repository;
    public final List<StoreProduct> products;
    public final MutableLiveData<c_3> state = new MutableLiveData<>(new c_3(1, null, false));
    public final CompletableDeferred<Unit> restored = CompletableDeferredKt.CompletableDeferred((Job) null);

    public c_2(SubscriptionRepository repository) {
        this.repository = repository;
        products = repository.getProducts();
    }

    /**
     * Plan state: a is the status as an unboxed enum (1 = not purchased, 2 = purchased), b the plan name and c
     * whether the plan is a lifetime one.
     */
    public static final class c_3 {
        public final int a;
        public final String b;
        public final boolean c;

        public c_3(int a, String b, boolean c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }
    }
}
