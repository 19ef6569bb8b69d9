/*
 * Runs one of five click actions, picked by the kind passed to the constructor, and casts target
 * to the type that branch expects. Kind 0 hands the target and the clicked view to a static helper
 * on c_2. Kind 1 cancels an edit dialog. Kind 2 calls applyState on a settings dialog. Kind 3
 * drives the enhance screen's tutorial. Every other kind opens the FAQ page from the settings
 * screen. Kind 3 and the fallback both pass a named event and an empty bundle through the
 * FirebaseAnalytics instance held in AnalyticsHolder.
 */
package app.remove.listener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import appcore.AppInstance;
import bindings.EnhanceImageBinding;
import dialogs.EditDialogFragment;
import dialogs.SettingsDialogFragment;
import tracking.AnalyticsHolder;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

/**
 * Click listener whose behaviour is selected by {@code kind}.
 */
public final class ActionClickListener
  implements View.OnClickListener
{
  /**
   * Only 0 to 3 have their own case. Any other value, negative ones included, falls to the default
   * branch and is treated as a settings screen.
   */
  public final int kind;
  /**
   * This must be of the type the kind's branch casts to. A mismatch throws ClassCastException when
   * the click arrives, not when the listener is built.
   */
  public final Object target;
  
  public ActionClickListener(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    switch (kind)
    {
    case 0: 
      androidx.media3.ui.c_2.a((androidx.media3.ui.c_2)target, paramView);
      return;
    case 1: 
    {
      EditDialogFragment fragment = (EditDialogFragment)target;
      Dialog dialog = fragment.getDialog();
      // If the fragment has no dialog at this moment, the click does nothing.
      if (dialog != null) {
        dialog.cancel();
      }
      return;
    }
    case 2: 
    {
      SettingsDialogFragment fragment = (SettingsDialogFragment)target;
      fragment.applyState(5);
      return;
    }
    case 3: 
    {
      EnhanceImageActivity activity = (EnhanceImageActivity)target;
      EnhanceImageBinding binding = activity.binding;
      // Clicks the real select-model button from code, so a tap on the spotlight acts like a tap
      // on the button before the tutorial closes.
      binding.selectModelButton.performClick();
      Bundle bundle = new Bundle();
      // Lazily create the shared analytics instance
      if (AnalyticsHolder.instance == null) {
        synchronized (AnalyticsHolder.lock)
        {
          // The second null check inside the lock stops two threads that both saw null from each
          // creating and storing an instance.
          if (AnalyticsHolder.instance == null)
          {
            AppInstance app = AppInstance.getDefault();
            app.checkActive();
            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context);
          }
        }
      }
      FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
      firebaseAnalytics.a.d(null, "TUTORIAL_VIEW_SELECT_MODEL_CLICK_SPOTLIGHT", bundle, false, true, null);
      // The tutorial is closed only after the event has been handed off.
      activity.closeTutorial();
      return;
    }
    default: 
    {
      // Only getString and startActivity are used, so the plain Activity type is enough once the
      // cast has checked the type.
      Activity activity = (SettingActivity)target;
      Bundle bundle = new Bundle();
      if (AnalyticsHolder.instance == null) {
        synchronized (AnalyticsHolder.lock)
        {
          if (AnalyticsHolder.instance == null)
          {
            AppInstance app = AppInstance.getDefault();
            app.checkActive();
            AnalyticsHolder.instance = FirebaseAnalytics.getInstance(app.context);
          }
        }
      }
      FirebaseAnalytics firebaseAnalytics = AnalyticsHolder.instance;
      firebaseAnalytics.a.d(null, "SETTING_CLICK_FAQ", bundle, false, true, null);
      // The faq_url string resource is parsed into a VIEW intent, so any app able to open that URI
      // can answer it.
      Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getString(R.string.faq_url)));
      // An exception from startActivity, such as when no app handles the intent, is caught and
      // dropped, so it never leaves onClick.
      try
      {
        activity.startActivity(intent);
      }
      catch (Exception e) {}
      return;
    }
    }
  }
}
