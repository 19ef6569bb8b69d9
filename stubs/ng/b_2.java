// Adapter: Kronos' com.lyft.kronos.DefaultParam under its R8 name ng.b_2 (a = NTP hosts, b = cache expiration,
// c = min wait between syncs, d = timeout, e = max NTP response time, f = the instance).
package ng;

import java.util.List;

import com.lyft.kronos.DefaultParam;

public final class b_2 {
    public static final b_2 f = new b_2();
    public static final List<String> a = DefaultParam.INSTANCE.getNTP_HOSTS();
    public static final long b = DefaultParam.INSTANCE.getCACHE_EXPIRATION_MS();
    public static final long c = DefaultParam.INSTANCE.getMIN_WAIT_TIME_BETWEEN_SYNC_MS();
    public static final long d = DefaultParam.INSTANCE.getTIMEOUT_MS();
    public static final long e = DefaultParam.INSTANCE.getMAX_NTP_RESPONSE_TIME_MS();
}
