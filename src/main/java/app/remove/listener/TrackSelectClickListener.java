/*
 * Handles a tap on row index of a c_2 track list. It calls c_2.b with the outer view and e[index]
 * only when index differs from the holder's f, and dismisses the popup L0 either way.
 */
package app.remove.listener;

import android.view.View;

public final class TrackSelectClickListener
  implements View.OnClickListener
{
  public final androidx.media3.ui.c_2.e_2 trackHolder;
  public final int index;
  
  public TrackSelectClickListener(androidx.media3.ui.c_2.e_2 trackHolder, int index)
  {
    this.trackHolder = trackHolder;
    this.index = index;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    androidx.media3.ui.c_2.e_2 holder = trackHolder;
    int i = index;
    // With index 2 and f equal to 2, the call is skipped and only the popup closes.
    if (i != holder.f) {
      androidx.media3.ui.c_2.b(holder.this$0, holder.e[i]);
    }
    holder.this$0.L0.dismiss();
  }
}
