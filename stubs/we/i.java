// Stand-in for a FIAM CampaignCacheClient lambda (R8 name we.i): isResponseValid, true until the response expires.
package we;

import io.reactivex.functions.Predicate;

public final class i implements Predicate<Object> {
    public i(j_2 client) {
    }

    @Override
    public boolean test(Object response) {
        return ((kg.e_2) response).b > System.currentTimeMillis();
    }
}
