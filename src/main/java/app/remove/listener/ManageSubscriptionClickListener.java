package app.remove.listener;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;

/**
 * Merged click listener. Kind 6, the one the app creates, opens the store's page for managing
 * the subscription.
 */
public final class ManageSubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ManageSubscriptionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = (PremiumPlanActivity) target;
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.premium_plan_manage_url, activity.getPackageName()))));
    }
}
