// Stand-in for datatransport's AutoValue_LogResponse (R8 name a9.m_2): a = nextRequestWaitMillis.
package a9;

public final class m_2 {
    public final long a;

    public m_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
