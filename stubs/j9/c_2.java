// Stand-in for datatransport's EventStore (R8 name j9.c_2): keeps scheduled events in memory; d = cleanUp.
package j9;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<Object> a = new ArrayList<>();

    /** Removes every stored event and returns how many were removed. */
    public Object d() {
        int removed = a.size();
        a.clear();
        return removed;
    }
}
