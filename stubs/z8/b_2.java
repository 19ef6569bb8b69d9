// Stand-in for datatransport's CctTransportBackend (R8 name z8.b_2): its encoder, read timeout, HttpRequest and HttpResponse.
package z8;

import java.net.URL;

public final class b_2 {
    public final ge.d_2 a;
    public final int g_3;

    /**
     * Unlike the real backend, this stub holds no clocks, context or endpoint.
     */
    public b_2(ge.d_2 dataEncoder, int readTimeout) {
        this.a = dataEncoder;
        this.g_3 = readTimeout;
    }

    public static final class a_2 {
        public final URL a;
        public final Object b;
        public final String c;

        public a_2(URL url, Object requestBody, String apiKey) {
            this.a = url;
            this.b = requestBody;
            this.c = apiKey;
        }
    }

    public static final class b_3 {
        public final int a;
        public final URL b;
        public final long c;

        public b_3(int code, URL redirectUrl, long nextRequestMillis) {
            this.a = code;
            this.b = redirectUrl;
            this.c = nextRequestMillis;
        }
    }
}
