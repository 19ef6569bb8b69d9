// Adapter: Kotlin's EmptyList under its R8 name qi.p, handing on to kotlin.collections.CollectionsKt.emptyList().
package qi;

import java.util.AbstractList;
import java.util.List;
import java.util.RandomAccess;

import kotlin.collections.CollectionsKt;

public final class p extends AbstractList<Object> implements RandomAccess {
    public static final p z_3 = new p();

    private final List<Object> empty = CollectionsKt.emptyList();

    @Override
    public Object get(int index) {
        return empty.get(index);
    }

    @Override
    public int size() {
        return empty.size();
    }
}
