// Stand-in for a FIAM CampaignCacheClient lambda (R8 name we.e_2): () -> cachedResponse.
package we;

import java.util.concurrent.Callable;

public final class e_2 implements Callable<Object> {
    private final j_2 a;

    public e_2(j_2 client) {
        this.a = client;
    }

    @Override
    public Object call() {
        return a.b;
    }
}
