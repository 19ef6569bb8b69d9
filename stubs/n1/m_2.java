// Stand-in for media3's ListenerSet (R8 name n1.m_2), only its Event (a_2: b = invoke on one listener).
package n1;

public final class m_2 {
    public interface a_2 {
        void b(Object listener);
    }
}
