// Stand-in for media3's Player (invented name TrackPlayer): keeps track selection parameters, playback speed and position.
package playback;

import java.util.HashMap;
import java.util.HashSet;

public class TrackPlayer {
    private TrackSelectionParams trackParameters = new TrackSelectionParams(new HashMap<>(), new HashSet<>(), 0);
    private float playbackSpeed = 1f;
    /**
     * Position changes only through seekTo here, whereas a real media3 player advances it during
     * playback.
     */
    private long currentPosition;

    public TrackSelectionParams getTrackParameters() {
        return trackParameters;
    }

    public void setTrackParameters(TrackSelectionParams trackParameters) {
        this.trackParameters = trackParameters;
    }

    public float getPlaybackSpeed() {
        return playbackSpeed;
    }

    public void setPlaybackSpeed(float playbackSpeed) {
        this.playbackSpeed = playbackSpeed;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }

    public void seekTo(long positionMs) {
        currentPosition = positionMs;
    }
}
