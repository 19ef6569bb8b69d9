package xl;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ixvelio.app.remove.R;

/**
 * ActivityPremiumPlanBinding (R8 name xl.i) over layout activity_premium_plan: d = btnSubscribe, e = groupPlan,
 * f = groupPurchased, j = tvCurrentPlan, k = tvDivider, l = tvNextBillingDate, m = tvPurchaseGuideline,
 * n = tvSubscriptionAction.
 */
public final class i {
    public final ConstraintLayout a;
    public final View d;
    public final Group e;
    public final Group f;
    public final TextView j;
    public final View k;
    public final TextView l;
    public final View m;
    public final TextView n;
    public final TextView tvPlans;

    public i(LayoutInflater inflater) {
        a = (ConstraintLayout) inflater.inflate(R.layout.activity_premium_plan, null, false);
        d = a.findViewById(R.id.btnSubscribe);
        e = a.findViewById(R.id.groupPlan);
        f = a.findViewById(R.id.groupPurchased);
        j = a.findViewById(R.id.tvCurrentPlan);
        k = a.findViewById(R.id.tvDivider);
        l = a.findViewById(R.id.tvNextBillingDate);
        m = a.findViewById(R.id.tvPurchaseGuideline);
        n = a.findViewById(R.id.tvSubscriptionAction);
        tvPlans = a.findViewById(R.id.tvPlans);
    }
}
