// Stand-in for media3's PlaybackInfo (R8 name m1_2, package lost in app.transport): playback state and play-when-ready.
package app.transport;

public final class m1_2 {
    public final int playbackState;
    public final boolean playWhenReady;

    public m1_2(int playbackState, boolean playWhenReady) {
        this.playbackState = playbackState;
        this.playWhenReady = playWhenReady;
    }
}
