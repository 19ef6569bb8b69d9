// Stand-in for a merged FIAM CampaignCacheClient lambda (R8 name we.h_2; kind 0): response -> cachedResponse = response.
package we;

import io.reactivex.functions.Consumer;

public final class h_2 implements Consumer<Object> {
    private final j_2 a;

    public h_2(j_2 client, int kind) {
        this.a = client;
    }

    @Override
    public void accept(Object response) {
        a.b = (kg.e_2) response;
    }
}
