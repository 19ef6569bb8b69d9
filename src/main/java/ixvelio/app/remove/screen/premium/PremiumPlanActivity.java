package ixvelio.app.remove.screen.premium;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.transport.CallbackAdapter;
import billing.StoreProduct;

import kotlin.jvm.JvmClassMappingKt;

import org.koin.androidx.viewmodel.ext.android.ViewModelStoreOwnerExtKt;

/**
 * The premium plans in plan order, and the plan state: not purchased offers a restore, purchased shows the plan.
 */
public final class PremiumPlanActivity extends AppCompatActivity {
    public static int m0;
    public xl.i k0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        k0 = new xl.i(getLayoutInflater());
        setContentView(k0.a);
        StringBuilder plans = new StringBuilder();
        for (StoreProduct product : I().products) {
            plans.append(plans.length() > 0 ? "\n" : "").append(product.title);
        }
        k0.tvPlans.setText(plans);
        I().state.observe(this, new CallbackAdapter(this, 0));
    }

    public tm.c_2 I() {
        return ViewModelStoreOwnerExtKt.getViewModel(this, null, JvmClassMappingKt.getKotlinClass(tm.c_2.class), null);
    }
}
