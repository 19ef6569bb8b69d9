/*
 * Runnable whose action is chosen by kind. Kind 0 calls q on a c_2 target, and every other kind
 * invokes a BooleanCallback target with TRUE.
 */
package app.remove.listener;

import functions.BooleanCallback;

public final class DispatchRunnable
  implements Runnable
{
  public final int kind;
  public final Object target;
  
  public DispatchRunnable(Object target, int kind)
  {
    this.kind = kind;
    this.target = target;
  }
  
  @Override
  public final void run()
  {
    switch (kind)
    {
    case 0: 
      ((androidx.media3.ui.c_2)target).q();
      return;
    default: 
    {
      BooleanCallback callback = (BooleanCallback)target;
      // A null callback is allowed in this branch and makes the run do nothing.
      if (callback != null) {
        callback.invoke(Boolean.TRUE);
      }
      return;
    }
    }
  }
}
