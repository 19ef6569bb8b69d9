/*
 * Applies one track choice from a c_2 track list. It builds parameters from the player's current
 * ones, adds an override for trackGroup built from info.b, enables the track type read from
 * info.a.A.B, and applies them in one call. Then it passes info.c to the adapter's r and dismisses
 * the popup L0.
 */
package app.remove.listener;

import android.view.View;

import java.util.Objects;

import playback.MediaTrackGroup;
import playback.TrackOverride;
import playback.TrackPlayer;

public final class TrackOverrideClickListener
  implements View.OnClickListener
{
  public final androidx.media3.ui.c_2.l_2 adapter;
  public final TrackPlayer player;
  public final MediaTrackGroup trackGroup;
  public final androidx.media3.ui.c_2.k_2 trackInfo;
  
  public TrackOverrideClickListener(androidx.media3.ui.c_2.l_2 adapter, TrackPlayer player, MediaTrackGroup trackGroup, androidx.media3.ui.c_2.k_2 trackInfo)
  {
    this.adapter = adapter;
    this.player = player;
    this.trackGroup = trackGroup;
    this.trackInfo = trackInfo;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    androidx.media3.ui.c_2.l_2 currentAdapter = adapter;
    TrackPlayer currentPlayer = player;
    MediaTrackGroup group = trackGroup;
    androidx.media3.ui.c_2.k_2 info = trackInfo;
    // Only the adapter is checked. A null player would throw NullPointerException on the next
    // line.
    Objects.requireNonNull(currentAdapter);
    currentPlayer.setTrackParameters(currentPlayer.getTrackParameters().buildUpon().addOverride(new TrackOverride(group, com.google.common.collect.r_2.B(info.b))).setTypeDisabled(info.a.A.B, false).build());
    // The adapter is updated only after the new parameters have been applied to the player.
    currentAdapter.r(info.c);
    currentAdapter.this$0.L0.dismiss();
  }
}
