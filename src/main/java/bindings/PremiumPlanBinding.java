/*
 * Inflates activity_premium_plan and keeps its subscribe button, its plan and purchase Groups and
 * its plan and billing text views; the Groups let a screen show or hide a set of views at once.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import ixvelio.app.remove.R;

/**
 * Binding of layout activity_premium_plan.
 */
public final class PremiumPlanBinding {
    public final ConstraintLayout root;
    public final View btnSubscribe;
    /**
     * Setting a Group's visibility applies it to every view the Group references.
     */
    public final Group groupPlan;
    public final Group groupPurchased;
    public final TextView tvCurrentPlan;
    public final View tvDivider;
    public final TextView tvNextBillingDate;
    public final View tvPurchaseGuideline;
    public final TextView tvSubscriptionAction;
    public final TextView tvPlans;

    public PremiumPlanBinding(LayoutInflater inflater) {
        // The cast requires the layout's root to be a ConstraintLayout, which Group needs for its
        // referenced views; any other root throws ClassCastException here.
        root = (ConstraintLayout) inflater.inflate(R.layout.activity_premium_plan, null, false);
        btnSubscribe = root.findViewById(R.id.btnSubscribe);
        groupPlan = root.findViewById(R.id.groupPlan);
        groupPurchased = root.findViewById(R.id.groupPurchased);
        tvCurrentPlan = root.findViewById(R.id.tvCurrentPlan);
        tvDivider = root.findViewById(R.id.tvDivider);
        tvNextBillingDate = root.findViewById(R.id.tvNextBillingDate);
        tvPurchaseGuideline = root.findViewById(R.id.tvPurchaseGuideline);
        tvSubscriptionAction = root.findViewById(R.id.tvSubscriptionAction);
        tvPlans = root.findViewById(R.id.tvPlans);
    }
}
