/*
 * Runs one of six click actions chosen by kind, on a target cast to the type that branch expects.
 * Kind 0 routes a c_2 settings row by its position. Kinds 1 and 2 dismiss the tier picker or run
 * an apply dialog's primary callback. Kind 3 performs undo in the photo editor. Kind 4 goes back
 * from the image picker. Every other kind saves from the edit-background screen. Undo tries the
 * drawing view's stroke history first and only then the view model's undo stack, which passes an
 * EDITOR_CLICK_UNDO event and launches a cancellable UndoCoroutine. Save passes an event and then
 * either stops at the host's interceptSave, shows a download dialog with an ad, or saves directly.
 */
package app.remove.listener;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;

import appcore.AppInstance;
import basics.ValuePair;
import bindings.EditPhotoBinding;
import bundles.BundleUtils;
import callbacks.DownloadCallback;
import checks.NullSafety;
import config.RemoteSettings;
import dialogs.ApplyDialogFragment;
import dialogs.DownloadEnhanceImageFragment;
import dialogs.TierPickerDialogFragment;
import drawing.DrawingLayerBinding;
import editing.EditorViewModel;
import editing.UndoCoroutine;
import functions.Callback;
import jobs.CoroutineJob;
import jobs.DispatcherHolder;
import launchers.CoroutineLauncher;
import scopes.ViewModelScopes;
import tracking.AnalyticsHolder;

import ixvelio.app.remove.customview.SnapDrawingView;
import ixvelio.app.remove.repository.AdsService;
import ixvelio.app.remove.screen.editor.EditPhotoActivity;
import ixvelio.app.remove.screen.picker.ImagePickerActivity;
import ixvelio.app.remove.screen.removebg.RemoveBackgroundActivity;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;

public final class ToolbarClickListener
  implements View.OnClickListener
{
  /**
   * Values 0 to 4 have cases. Any other value is treated as the save button of an
   * EditBackgroundFragment.
   */
  public final int kind;
  public final Object target;
  
  public ToolbarClickListener(Object target, int kind)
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
      androidx.media3.ui.c_2.g settingsHolder = (androidx.media3.ui.c_2.g)target;
      androidx.media3.ui.c_2 controlView = settingsHolder.this$0;
      // Position 0 passes K0 to f and position 1 passes P0. Any other position, a negative one
      // included, just dismisses the popup L0.
      int position = settingsHolder.f();
      if (position == 0) {
        controlView.f(controlView.K0);
      } else if (position == 1) {
        controlView.f(controlView.P0);
      } else {
        controlView.L0.dismiss();
      }
      return;
    }
    case 1: 
    {
      TierPickerDialogFragment fragment = (TierPickerDialogFragment)target;
      fragment.dismiss();
      return;
    }
    case 2: 
    {
      ApplyDialogFragment fragment = (ApplyDialogFragment)target;
      Callback<?> callback = fragment.onPrimaryClick;
      if (callback != null) {
        callback.invoke();
      }
      // Unlike the secondary button in RedoClickListener, this only runs the primary callback if
      // one is set and never dismisses here.
      return;
    }
    case 3: 
    {
      EditPhotoActivity activity = (EditPhotoActivity)target;
      EditPhotoBinding binding = activity.binding;
      // Drawing strokes are undone first. The view model's undo is reached only when the drawing
      // panel reports nothing to undo.
      if (binding.drawingPanel.canUndo())
      {
        EditPhotoBinding currentBinding = activity.binding;
        DrawingLayerBinding layerBinding = currentBinding.drawingPanel.binding;
        SnapDrawingView drawingView = (SnapDrawingView)layerBinding.drawingView;
        if (!drawingView.history.isEmpty())
        {
          // Moves the entry popped from history onto undoneHistory, where the redo branch in
          // RedoClickListener takes it back from.
          drawingView.undoneHistory.add(drawingView.history.pop());
          drawingView.invalidate();
          Callback<?> callback = drawingView.onHistoryChanged;
          if (callback != null) {
            callback.invoke();
          }
        }
      }
      else if (activity.getViewModel().canUndo())
      {
        EditorViewModel viewModel = activity.getViewModel();
        String sessionId = viewModel.sessionId;
        String imageId = viewModel.imageId;
        new Bundle();
        Bundle bundle = new Bundle();
        bundle.putString("session_id", sessionId == null ? "" : sessionId);
        bundle.putString("image_id", imageId == null ? "" : imageId);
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
        firebaseAnalytics.a.d(null, "EDITOR_CLICK_UNDO", bundle, false, true, null);
        if (!viewModel.undoStack.isEmpty())
        {
          CoroutineJob job = viewModel.undoJob;
          if (job != null) {
            job.cancel(null);
          }
          // A job still held in undoJob is cancelled before the new one starts. The new job is
          // stored so the next tap can cancel it in turn, and only the latest tap's undo is left
          // running.
          viewModel.undoJob = CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), DispatcherHolder.background, 0, new UndoCoroutine(viewModel, null), 2, null);
        }
      }
      return;
    }
    case 4: 
    {
      ImagePickerActivity activity = (ImagePickerActivity)target;
      // The toolbar button follows the same path as the system back press.
      activity.onBackPressed();
      return;
    }
    default: 
    {
      EditBackgroundFragment fragment = (EditBackgroundFragment)target;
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
      firebaseAnalytics.a.d(null, "REMOVEBG_EDITBG_CLICK_SAVE", bundle, false, true, null);
      androidx.fragment.app.FragmentActivity host = fragment.getActivity();
      RemoveBackgroundActivity activity;
      if (host instanceof RemoveBackgroundActivity) {
        activity = (RemoveBackgroundActivity)host;
      } else {
        activity = null;
      }
      // With a RemoveBackgroundActivity host, its interceptSave result is checked, and a result
      // counted as true ends the save here. With any other host, or none, the check receives null.
      if (!NullSafety.isTrue(activity != null ? Boolean.valueOf(activity.interceptSave()) : null))
      {
        // The remote setting chooses between the download dialog and saving straight through the
        // view model.
        if (RemoteSettings.INSTANCE.isDownloadDialogEnabled())
        {
          FragmentManager manager = fragment.getParentFragmentManager();
          DownloadCallback callback = new DownloadCallback(fragment);
          DownloadEnhanceImageFragment dialog = new DownloadEnhanceImageFragment();
          // The service name "remove_background" is set as the dialog's BUNDLE_SERVICE argument
          // before it is shown.
          dialog.setArguments(BundleUtils.bundleOf(new ValuePair<>("BUNDLE_SERVICE", "remove_background")));
          // The listener is attached before the dialog is shown.
          dialog.listener = callback;
          dialog.show(manager, "DownloadEnhanceImageFragment");
          // The ad request for the ON_SAVE position is made right after the dialog is shown, only
          // on this dialog path.
          AdsService.Companion.showAd(AdsService.AdsPosition.ON_SAVE, null);
        }
        else
        {
          fragment.getViewModel().save();
        }
      }
      return;
    }
    }
  }
}
