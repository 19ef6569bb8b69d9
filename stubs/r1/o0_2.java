// Stand-in for FIAM's serviceFetch Function (R8 name r1.o0_2): once installation id and token arrive, asks the service for campaigns.
package r1;

import android.util.Pair;

public final class o0_2 implements mh.c_2 {
    private final we.l0_2 a;
    private final hh.h_2<Object> b;

    public o0_2(we.l0_2 stream, hh.h_2<Object> installation) {
        this.a = stream;
        this.b = installation;
    }

    @Override
    public Object apply(Object impressions) {
        return b.h(installation -> hh.h_2.k(a.d.a((Pair<String, cf.j_2>) installation, (kg.b_2) impressions)));
    }
}
