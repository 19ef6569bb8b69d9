// Stand-in for a merged FIAM CampaignCacheClient lambda (R8 name we.g; kind 0): error -> cachedResponse = null.
package we;

import io.reactivex.functions.Consumer;

public final class g implements Consumer<Throwable> {
    private final j_2 a;

    public g(j_2 client, int kind) {
        this.a = client;
    }

    @Override
    public void accept(Throwable error) {
        a.b = null;
    }
}
