/*
 * Keeps the L0 popup of a c_2 view placed correctly when a view it listens to changes size. A
 * layout pass that only moves the view without changing its width or height is ignored, as is any
 * change while the popup is not showing.
 */
package app.remove.listener;

import android.view.View;

import java.util.Objects;

public final class PopupLayoutListener
  implements View.OnLayoutChangeListener
{
  public final androidx.media3.ui.c_2 playerView;
  
  public PopupLayoutListener(androidx.media3.ui.c_2 playerView)
  {
    this.playerView = playerView;
  }
  
  @Override
  public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom)
  {
    androidx.media3.ui.c_2 controlView = playerView;
    Objects.requireNonNull(controlView);
    // Reposition the settings popup when the view's size changed
    if (((right - left != oldRight - oldLeft) || (bottom - top != oldBottom - oldTop)) && (controlView.L0.isShowing()))
    {
      controlView.s();
      // For a view width of 1080, a popup width of 400 and N0 of 16, x is 1080 - 400 - 16 = 664.
      // For a popup height of 300, y is -300 - 16 = -316.
      int x = controlView.getWidth() - controlView.L0.getWidth() - controlView.N0;
      int y = -controlView.L0.getHeight() - controlView.N0;
      // The changed view is passed as the anchor, while x is measured from the control view's
      // width. Both width and height are passed as -1.
      controlView.L0.update(view, x, y, -1, -1);
    }
  }
}
