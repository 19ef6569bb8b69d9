// Stand-in for media3's DrmSessionEventListener (R8 name t1.o_2) and its EventDispatcher (a_2: e = drmSessionManagerError).
package t1;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public interface o_2 {
    void onDrmSessionManagerError(Exception error);

    final class a_2 {
        public final List<o_2> listeners = new CopyOnWriteArrayList<>();

        public void e(Exception error) {
            for (o_2 listener : listeners) {
                listener.onDrmSessionManagerError(error);
            }
        }
    }
}
