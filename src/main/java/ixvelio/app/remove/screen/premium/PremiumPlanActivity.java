/*
 * Premium screen: it lists the view model's product titles, one per line, in the order the
 * repository sorted them. It also observes the plan state through an adapter bound to this
 * activity.
 */
package ixvelio.app.remove.screen.premium;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.transport.CallbackAdapter;
import billing.StoreProduct;
import bindings.PremiumPlanBinding;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * The premium plans in plan order, and the plan state: not purchased offers a restore, purchased shows the plan.
 */
public final class PremiumPlanActivity extends AppCompatActivity {
    public static int m0;
    public PremiumPlanBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new PremiumPlanBinding(getLayoutInflater());
        setContentView(binding.root);
        StringBuilder plans = new StringBuilder();
        for (StoreProduct product : getViewModel().products) {
            // A newline goes before each title but the first, so three products give "A\nB\nC"
            // with no trailing break; no products leave the text empty.
            plans.append(plans.length() > 0 ? "\n" : "").append(product.title);
        }
        binding.tvPlans.setText(plans);
        // LiveData hands its current value to a new observer once the activity starts, so the
        // initial not-purchased state is rendered too.
        getViewModel().state.observe(this, new CallbackAdapter(this, 0));
    }

    public PremiumPlanViewModel getViewModel() {
        return ViewModelStoreOwnerExtKt.getViewModel(this, null,
                JvmClassMappingKt.getKotlinClass(PremiumPlanViewModel.class), null);
    }
}
