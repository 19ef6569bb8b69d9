/*
 * Dispatches several callback interfaces through one class: the constructor stores a kind tag and
 * a captured object, and each callback method casts that object to the type it needs. onChanged
 * renders a premium-plan state on a PremiumPlanActivity, either starting a purchase restore or
 * switching the screen to the purchased-plan layout. d either forwards a captured exception or
 * shows a native ad on a HomeActivity, depending on kind. c sends a gzip-compressed JSON POST and
 * turns every outcome into a response object holding a status code, an optional redirect URL and a
 * value read from the body. Both fields are final and set once, so instances hold no changing
 * state.
 */
package app.transport;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import app.remove.listener.ManageSubscriptionClickListener;
import app.remove.listener.RestorePurchaseClickListener;

import bindings.HomeBinding;
import bindings.PremiumPlanBinding;

import extensions.LifecycleLaunch;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.customview.NativeAdView;
import ixvelio.app.remove.screen.home.HomeActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanViewModel;
import ixvelio.app.remove.screen.premium.RestorePurchaseCoroutine;
import ixvelio.app.remove.screen.premium.RestoredMessageCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import util.DateFormatter;

public final class CallbackAdapter implements n1.m_2.a_2, n1.f_2, k9.b_2.a_2, fi.b_2, Observer<Object> {
    /**
     * Read only by d, where 1 selects forwarding the captured exception and any other value
     * selects the native-ad path; the other callbacks ignore it.
     */
    public final int kind;
    /**
     * Each callback casts this to its own expected type, so one instance is only usable through
     * the callback matching the object it was built with; any other cast fails with
     * ClassCastException.
     */
    public final Object captured;

    public CallbackAdapter(Object obj, int kind) {
        this.kind = kind;
        this.captured = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        int status;
        PremiumPlanActivity premiumPlanActivity = (PremiumPlanActivity) this.captured;
        PremiumPlanViewModel.PlanState planState = (PremiumPlanViewModel.PlanState) obj;
        int unusedStatic = PremiumPlanActivity.m0;
        Intrinsics.checkNotNullParameter(premiumPlanActivity, "this$0");
        // Only the values 0 and 1 lead anywhere; any other value reaches the early return below
        // and leaves the screen untouched.
        status = u.h_2.d(planState.status);
        // Status 0 offers restoring a purchase; status 1 shows the purchased plan.
        if (status == 0) {
            PremiumPlanViewModel viewModel = premiumPlanActivity.getViewModel();
            Objects.requireNonNull(viewModel);
            // The restore job runs in the view model's scope, so it is cancelled when that view
            // model is cleared rather than when the activity goes away.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new RestorePurchaseCoroutine(viewModel, null));
            // The binding is read again before each use, and a null binding throws instead of
            // letting the method change part of the screen.
            PremiumPlanBinding restoreTextBinding = premiumPlanActivity.binding;
            if (restoreTextBinding != null) {
                restoreTextBinding.tvSubscriptionAction.setText(R.string.premium_plan_restore_purchase);
                PremiumPlanBinding restoreClickBinding = premiumPlanActivity.binding;
                if (restoreClickBinding != null) {
                    restoreClickBinding.tvSubscriptionAction.setOnClickListener(
                            new RestorePurchaseClickListener(premiumPlanActivity, 5));
                    LifecycleLaunch.launchWhenStarted(premiumPlanActivity,
                            new RestoredMessageCoroutine(premiumPlanActivity, null));
                    return;
                }
                // A null k0 means the binding is not set. The method then calls
                // throwUninitializedPropertyAccessException and ends
                // with a NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (status != 1) {
            return;
        }
        // planName is only shown for non-lifetime plans; a lifetime plan gets a fixed title below.
        String planName = planState.planName;
        boolean isLifetime = planState.lifetime;
        PremiumPlanBinding groupPlanBinding = premiumPlanActivity.binding;
        if (groupPlanBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Group planGroup = groupPlanBinding.groupPlan;
        Intrinsics.checkNotNullExpressionValue(planGroup, "binding.groupPlan");
        // 8 is View.GONE: the plan chooser, purchase guideline and subscribe button are hidden
        // before the purchased group is made visible (0 is View.VISIBLE).
        planGroup.setVisibility(8);
        PremiumPlanBinding guidelineBinding = premiumPlanActivity.binding;
        if (guidelineBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View purchaseGuideline = guidelineBinding.tvPurchaseGuideline;
        Intrinsics.checkNotNullExpressionValue(purchaseGuideline, "binding.tvPurchaseGuideline");
        purchaseGuideline.setVisibility(8);
        PremiumPlanBinding subscribeBinding = premiumPlanActivity.binding;
        if (subscribeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View subscribeButton = subscribeBinding.btnSubscribe;
        Intrinsics.checkNotNullExpressionValue(subscribeButton, "binding.btnSubscribe");
        subscribeButton.setVisibility(8);
        PremiumPlanBinding purchasedBinding = premiumPlanActivity.binding;
        if (purchasedBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Group purchasedGroup = purchasedBinding.groupPurchased;
        Intrinsics.checkNotNullExpressionValue(purchasedGroup, "binding.groupPurchased");
        purchasedGroup.setVisibility(0);
        PremiumPlanBinding titleBinding = premiumPlanActivity.binding;
        if (titleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // With lifetime true the fixed lifetime title is shown; with lifetime false and planName
        // "Monthly", the current-subscription string is formatted with "Monthly".
        titleBinding.tvCurrentPlan.setText(isLifetime ? premiumPlanActivity.getString(R.string.premium_plan_lifetime_title) : premiumPlanActivity.getString(R.string.premium_plan_current_subscription, planName));
        PremiumPlanBinding actionBinding = premiumPlanActivity.binding;
        if (actionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View subscriptionAction = actionBinding.tvSubscriptionAction;
        Intrinsics.checkNotNullExpressionValue(subscriptionAction, "binding.tvSubscriptionAction");
        // The action text is hidden, yet it still gets a manage-subscription click listener
        // further down.
        subscriptionAction.setVisibility(8);
        PremiumPlanBinding billingBinding = premiumPlanActivity.binding;
        if (billingBinding != null) {
            TextView nextBillingDate = billingBinding.tvNextBillingDate;
            Object[] formatArgs = new Object[1];
            // The application instance must be set before this state arrives, otherwise the helper
            // throws and the billing date is never written.
            Context context = IxveLioApplication.instance;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            // The expiry time comes from the private "snap_edit" preferences (mode 0 is
            // MODE_PRIVATE); with no stored SUBSCRIPTION_EXPIRED_AT the default 0 is what gets
            // formatted as "MMM dd, yyyy".
            formatArgs[0] = DateFormatter.format(context.getSharedPreferences("snap_edit", 0).getLong("SUBSCRIPTION_EXPIRED_AT", 0L), "MMM dd, yyyy");
            nextBillingDate.setText(premiumPlanActivity.getString(R.string.premium_plan_next_billing_date, formatArgs));
            PremiumPlanBinding dividerBinding = premiumPlanActivity.binding;
            if (dividerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View divider = dividerBinding.tvDivider;
            Intrinsics.checkNotNullExpressionValue(divider, "binding.tvDivider");
            divider.setVisibility(8);
            PremiumPlanBinding actionClickBinding = premiumPlanActivity.binding;
            if (actionClickBinding != null) {
                actionClickBinding.tvSubscriptionAction.setOnClickListener(
                        new ManageSubscriptionClickListener(premiumPlanActivity, 6));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Hands the captured list to the received object's z; kind plays no part here.
     */
    @Override
    public final void b(Object obj) {
        ((l1.q0_2.d_2) obj).z((List) this.captured);
    }

    @Override
    public final void d(Object obj) {
        // kind 1 expects an Exception as the captured object; every other kind expects a
        // HomeActivity and treats the received object as the ad to show.
        switch (kind) {
            case 1:
                ((t1.o_2.a_2) obj).e((Exception) this.captured);
                return;
            default: {
                HomeActivity homeActivity = (HomeActivity) this.captured;
                da.b_2 nativeAd = (da.b_2) obj;
                int unusedStatic = HomeActivity.q0;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                HomeBinding adBinding = homeActivity.binding;
                if (adBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NativeAdView nativeAdView = adBinding.nativeAdView;
                // An observed null ad throws here before any view is changed.
                Intrinsics.checkNotNullExpressionValue(nativeAd, "it");
                nativeAdView.a(nativeAd);
                HomeBinding adVisibilityBinding = homeActivity.binding;
                if (adVisibilityBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View adView = adVisibilityBinding.nativeAdView;
                Intrinsics.checkNotNullExpressionValue(adView, "binding.nativeAdView");
                // The ad is bound into the view before it is made visible, and the banner image is
                // hidden after, so the ad takes the banner's place.
                adView.setVisibility(0);
                HomeBinding bannerBinding = homeActivity.binding;
                if (bannerBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View banner = bannerBinding.imgBanner.root;
                Intrinsics.checkNotNullExpressionValue(banner, "binding.imgBanner.root");
                banner.setVisibility(8);
                return;
            }
        }
    }

    /**
     * Returns the captured object's d() unchanged.
     */
    @Override
    public final Object m() {
        return ((j9.c_2) this.captured).d();
    }

    /**
     * Outcomes map as follows: a connect or unknown-host failure while sending gives 500; any
     * other send failure gives 400; 301, 302 and 307 give the code with the Location URL; any
     * other non-200 code gives that code alone; 200 gives the code plus field a of the parsed
     * body. Errors raised while reading the response are thrown to the caller.
     */
    public Object c(Object obj) throws IOException {
        z8.b_2 backend = (z8.b_2) this.captured;
        z8.b_2.a_2 request = (z8.b_2.a_2) obj;
        Objects.requireNonNull(backend);
        g9.a_2.d("CctTransportBackend", "Making request to: %s", request.a);
        HttpURLConnection httpURLConnection = (HttpURLConnection) request.a.openConnection();
        // Connecting may take at most 30 s; the read timeout comes from the backend's g_3 field.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.g_3);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically, so a 3xx response reaches the branch that
        // returns its Location to the caller.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.7"));
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.c;
        // The key header is only sent when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while sending the body are mapped to error responses; response errors propagate.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            ((ge.d_2) backend.a).a(request.b, new BufferedWriter(new OutputStreamWriter(gzipOutputStream)));
        } catch (ConnectException | UnknownHostException e) {
            // These two are subclasses of IOException, so they must be caught ahead of the broader
            // clause below to get 500 instead of 400.
            g9.a_2.c("CctTransportBackend");
            return new z8.b_2.b_3(500, null, 0L);
        } catch (ee.c_2 | IOException e) {
            // Any other write failure, including an ee.c_2 raised while writing the body, is
            // reported as 400 with no redirect.
            g9.a_2.c("CctTransportBackend");
            return new z8.b_2.b_3(400, null, 0L);
        }
        // Connection and read failures from here on are not caught and leave the method as
        // IOException.
        int responseCode = httpURLConnection.getResponseCode();
        g9.a_2.d("CctTransportBackend", "Status Code: %d", Integer.valueOf(responseCode));
        g9.a_2.a("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        g9.a_2.a("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // Only these three codes count as redirects; for example 308 falls through to the non-200
        // branch and returns (308, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new z8.b_2.b_3(responseCode, null, 0L);
            }
            try (InputStream inputStream = httpURLConnection.getInputStream()) {
                InputStream responseStream = inputStream;
                // The body is only unzipped when the response declares gzip, even though the
                // request asked for it.
                if ("gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))) {
                    responseStream = new GZIPInputStream(inputStream);
                }
                // Closing this stream also closes the GZIP wrapper, and the outer try closes the
                // raw stream.
                try (InputStream bodyStream = responseStream) {
                    return new z8.b_2.b_3(responseCode, null, ((a9.m_2) a9.s_2.a(new BufferedReader(new InputStreamReader(bodyStream)))).a);
                }
            }
        }
        // The redirect target is taken from the Location header as-is and returned with the 3xx
        // code.
        String headerField = httpURLConnection.getHeaderField("Location");
        return new z8.b_2.b_3(responseCode, new URL(headerField), 0L);
    }
}
