// Adapter: Koin 3.1's org.koin.core.qualifier.Qualifier under its R8 name il.b_2.
package il;

import org.koin.core.qualifier.Qualifier;

public final class b_2 {
    public final Qualifier qualifier;

    public b_2(Qualifier qualifier) {
        this.qualifier = qualifier;
    }
}
