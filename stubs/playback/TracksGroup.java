// Stand-in for media3's Tracks.Group (never named in the sources): wraps its media track group A.
package playback;

public final class TracksGroup {
    public final MediaTrackGroup A;

    public TracksGroup(MediaTrackGroup mediaTrackGroup) {
        this.A = mediaTrackGroup;
    }
}
