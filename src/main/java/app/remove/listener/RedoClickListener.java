/*
 * Runs one of four click actions chosen by kind, on a target cast to the type that branch expects.
 * Kind 0 resets track type 3 on the c_2 player. Kind 1 passes a tier-picker event and then runs
 * the dialog's callback. Kind 2 runs an apply dialog's secondary callback. Every other kind
 * performs redo on the photo editor. Redo first tries the view model's redo stack, which passes an
 * EDITOR_CLICK_REDO event and launches a RedoCoroutine in the view model's scope on the background
 * dispatcher. It falls back to the drawing view's own stroke history only when that stack is
 * empty.
 */
package app.remove.listener;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;

import appcore.AppInstance;
import basics.ValuePair;
import bindings.EditPhotoBinding;
import bundles.BundleUtils;
import dialogs.ApplyDialogFragment;
import dialogs.TierPickerDialogFragment;
import drawing.DrawingLayerBinding;
import editing.EditorViewModel;
import editing.RedoCoroutine;
import functions.Callback;
import jobs.DispatcherHolder;
import launchers.CoroutineLauncher;
import playback.TrackPlayer;
import playback.TrackSelectionParams;
import scopes.ViewModelScopes;
import tracking.AnalyticsHolder;

import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;

public final class RedoClickListener
  implements View.OnClickListener
{
  /**
   * Values 0 to 2 have cases. Any other value is treated as an editor redo on an EditPhotoActivity
   * target.
   */
  public final int kind;
  public final Object target;
  
  public RedoClickListener(Object target, int kind)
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
      androidx.media3.ui.c_2.j_2 adapter = (androidx.media3.ui.c_2.j_2)target;
      TrackPlayer player = adapter.this$0$.q0;
      // With no player attached, parameters are not touched and the popup stays open.
      if (player != null)
      {
        TrackSelectionParams params = player.getTrackParameters();
        adapter.this$0$.q0.setTrackParameters(params.buildUpon().clearOverrides(3).setIgnoredFlags(-3).build());
        adapter.this$0$.L0.dismiss();
      }
      return;
    }
    case 1: 
    {
      TierPickerDialogFragment fragment = (TierPickerDialogFragment)target;
      String sessionId = fragment.getSessionId();
      new Bundle();
      Bundle bundle = new Bundle();
      // A null session id is sent as an empty string, so the key is always present.
      bundle.putString("session_id", sessionId != null ? sessionId : "");
      // Adds the fixed tier "standard" and service_mode "remove_object" to the same bundle as the
      // session id.
      bundle.putAll(BundleUtils.bundleOf(new ValuePair<>("tier", "standard"), new ValuePair<>("service_mode", "remove_object")));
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
      firebaseAnalytics.a.d(null, "POPUP_SELECT_TIER_TAP", bundle, false, true, null);
      // The event is logged before the callback runs. dismiss then runs whether or not a callback is
      // set.
      Callback<?> callback = fragment.onTierSelected;
      if (callback != null) {
        callback.invoke();
      }
      // The dialog is dismissed whether or not a callback is set.
      fragment.dismiss();
      return;
    }
    case 2: 
    {
      ApplyDialogFragment fragment = (ApplyDialogFragment)target;
      Callback<?> callback = fragment.onSecondaryClick;
      if (callback != null) {
        // This branch leaves the dialog open. Only the secondary callback runs, if one is set.
        callback.invoke();
      }
      return;
    }
    default: 
    {
      EditPhotoActivity activity = (EditPhotoActivity)target;
      // A view-model redo takes priority. Drawing strokes are redone only when the view model has
      // nothing to redo, which is the reverse of the undo order in ToolbarClickListener.
      if (!activity.getViewModel().redoStack.isEmpty())
      {
        EditorViewModel viewModel = activity.getViewModel();
        String sessionId = viewModel.sessionId;
        String imageId = viewModel.imageId;
        new Bundle();
        Bundle bundle = new Bundle();
        // Null ids are sent as empty strings.
        bundle.putString("session_id", sessionId == null ? "" : sessionId);
        bundle.putString("image_id", imageId != null ? imageId : "");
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
        firebaseAnalytics.a.d(null, "EDITOR_CLICK_REDO", bundle, false, true, null);
        if (!viewModel.redoStack.isEmpty()) {
          // The launched job is not stored, so a later tap launches another RedoCoroutine without
          // cancelling this one, unlike undo.
          CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), DispatcherHolder.background, 0, new RedoCoroutine(viewModel, null), 2, null);
        }
      }
      else
      {
        EditPhotoBinding binding = activity.binding;
        if (binding.drawingPanel.canRedo())
        {
          EditPhotoBinding currentBinding = activity.binding;
          DrawingLayerBinding layerBinding = currentBinding.drawingPanel.binding;
          SnapDrawingView drawingView = (SnapDrawingView)layerBinding.drawingView;
          // Needs both canRedo on the panel and a non-empty undoneHistory before touching the
          // stacks.
          if (!drawingView.undoneHistory.isEmpty())
          {
            // Moves the entry popped from undoneHistory back onto history, then redraws and
            // notifies the onHistoryChanged callback if there is one.
            drawingView.history.add(drawingView.undoneHistory.pop());
            drawingView.invalidate();
            Callback<?> callback = drawingView.onHistoryChanged;
            if (callback != null) {
              callback.invoke();
            }
          }
        }
      }
      return;
    }
    }
  }
}
