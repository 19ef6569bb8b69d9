// Stand-in for media3's Player (R8 name l1.q0_2), only its Listener (d_2: z = onCues, o0 = onIsPlayingChanged).
package l1;

import java.util.List;

public interface q0_2 {
    interface d_2 {
        void z(List cues);

        void o0(boolean isPlaying);
    }
}
