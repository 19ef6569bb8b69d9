// Stand-in for FIAM's MetricsLoggerClient (R8 name we.p0_2), only its EngagementMetricsLoggerInterface (b_2: c = logEvent).
package we;

public final class p0_2 {
    public interface b_2 {
        void c(byte[] bytes);
    }
}
