// Stand-in for media3's ExoPlayerImpl (R8 name o0_2, package lost in app.transport), only isPlaying(PlaybackInfo) as k0.
package app.transport;

public final class o0_2 {
    public static boolean k0(m1_2 playbackInfo) {
        // Playing means ready (state 3) with play-when-ready set.
        return playbackInfo.playbackState == 3 && playbackInfo.playWhenReady;
    }
}
