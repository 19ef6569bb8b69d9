// Stand-in for media3's TrackGroup (invented name MediaTrackGroup): a group of tracks of one type (B).
package playback;

public final class MediaTrackGroup {
    public final int B;

    public MediaTrackGroup(int type) {
        this.B = type;
    }
}
