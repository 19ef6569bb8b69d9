/*
 * Runs one of eight click actions, chosen by kind, on a target cast to the type that branch
 * expects. They cover a track-settings row in c_2, the preset and confirm dialogs and several
 * screens: the effect-selection tutorial, the developer screen, the enhance tutorial, album
 * toggling in the image picker, and opening the premium plan from settings. Both dialog branches
 * run an optional callback and then dismiss. The two tutorial branches share the lazily created
 * AnalyticsHolder.instance but differ in order: kind 3 dismisses before passing its event, kind 5
 * passes its event before closing.
 */
package app.remove.listener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import appcore.AppInstance;
import bindings.ImagePickerBinding;
import dialogs.ConfirmDialogFragment;
import dialogs.PresetDialogFragment;
import functions.Callback;
import playback.TrackPlayer;
import playback.TrackSelectionParams;
import tracking.AnalyticsHolder;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.anime.effects.EffectSelectionActivity;
import ixvelio.app.remove.screen.developer.DeveloperActivity;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.premium.PremiumPlanActivity;
import ixvelio.app.remove.screen.setting.SettingActivity;

public final class NavigationClickListener
  implements View.OnClickListener
{
  /**
   * Values 0 to 6 have cases. Any other value opens the premium plan screen from a SettingActivity
   * target.
   */
  public final int kind;
  public final Object target;
  
  public NavigationClickListener(Object target, int kind)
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
    {
      androidx.media3.ui.c_2.b_2 adapter = (androidx.media3.ui.c_2.b_2)target;
      TrackPlayer player = adapter.this$0$.q0;
      // With no player attached, nothing changes and the popup stays open.
      if (player != null)
      {
        TrackSelectionParams params = player.getTrackParameters();
        TrackPlayer currentPlayer = adapter.this$0$.q0;
        // Starts from the player's current parameters, clears the overrides for track type 1,
        // enables that type and applies the result in one call.
        currentPlayer.setTrackParameters(params.buildUpon().clearOverrides(1).setTypeDisabled(1, false).build());
        androidx.media3.ui.c_2 controlView = adapter.this$0$;
        androidx.media3.ui.c_2.h_2 settingsAdapter = controlView.J0;
        String autoText = controlView.getResources().getString(R.string.exo_track_selection_auto);
        // Entry 1 of the settings adapter's e array is replaced with the exo_track_selection_auto
        // string before the popup L0 is dismissed.
        settingsAdapter.e[1] = autoText;
        adapter.this$0$.L0.dismiss();
      }
      return;
    }
    case 1: 
    {
      PresetDialogFragment fragment = (PresetDialogFragment)target;
      Callback<?> callback = fragment.onSelect;
      // The callback is optional, and the dialog is dismissed after it runs or when there is none.
      if (callback != null) {
        callback.invoke();
      }
      fragment.dismiss();
      return;
    }
    case 2: 
    {
      ConfirmDialogFragment fragment = (ConfirmDialogFragment)target;
      Callback<?> callback = fragment.onConfirm;
      // Same order as the preset branch: the confirm callback runs first, then the dialog is
      // dismissed even with no callback set.
      if (callback != null) {
        callback.invoke();
      }
      fragment.dismiss();
      return;
    }
    case 3: 
    {
      EffectSelectionActivity activity = (EffectSelectionActivity)target;
      // The tutorial is dismissed through the view model before the event is passed on.
      activity.getViewModel().dismissTutorial();
      Bundle bundle = new Bundle();
      // Lazily create the shared analytics instance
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
      firebaseAnalytics.a.d(null, "TUTORIAL_VIEW_ANIME_STYLE_PICKER_CLICK_DISMISS", bundle, false, true, null);
      return;
    }
    case 4: 
    {
      Activity activity = (DeveloperActivity)target;
      // The developer screen simply finishes, with no event or result passed back.
      activity.finish();
      return;
    }
    case 5: 
    {
      EnhanceImageActivity activity = (EnhanceImageActivity)target;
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
      firebaseAnalytics.a.d(null, "TUTORIAL_VIEW_SELECT_MODEL_CLICK_BUTTON", bundle, false, true, null);
      // Unlike kind 3, the event is passed on before the tutorial closes.
      activity.closeTutorial();
      return;
    }
    case 6: 
    {
      ImagePickerActivity activity = (ImagePickerActivity)target;
      ImagePickerBinding binding = activity.binding;
      View layoutAlbum = binding.layoutAlbum;
      // Toggles the album. If it is VISIBLE, false is passed. If it is INVISIBLE or GONE, true is
      // passed.
      activity.setAlbumVisible(!(layoutAlbum.getVisibility() == View.VISIBLE));
      return;
    }
    default: 
    {
      Activity activity = (SettingActivity)target;
      Intent intent = new Intent(activity, PremiumPlanActivity.class);
      // The "source" extra tags the premium screen launch with "setting_premium_plan".
      intent.putExtra("source", "setting_premium_plan");
      activity.startActivity(intent);
      return;
    }
    }
  }
}
