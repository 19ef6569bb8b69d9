// Stand-in for media3's TrackSelectionOverride (invented name TrackOverride): a track group pinned to chosen tracks.
package playback;

import java.util.List;

public final class TrackOverride {
    public final MediaTrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackOverride(MediaTrackGroup mediaTrackGroup, List<Integer> trackIndices) {
        this.mediaTrackGroup = mediaTrackGroup;
        this.trackIndices = trackIndices;
    }
}
