// Stand-in for FIAM's cacheWrite Consumer (R8 name we.i0_2): puts a service response into the campaign cache.
package we;

import io.reactivex.functions.Consumer;

public final class i0_2 implements Consumer<Object> {
    private final l0_2 a;

    public i0_2(l0_2 stream) {
        this.a = stream;
    }

    @Override
    public void accept(Object response) {
        a.c.c((kg.e_2) response);
    }
}
