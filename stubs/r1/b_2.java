// Stand-in for media3's AnalyticsListener (R8 name r1.b_2: O = one onXxx(EventTime) callback) and its EventTime (a_2).
package r1;

public interface b_2 {
    void O(a_2 eventTime);

    final class a_2 {
    }
}
