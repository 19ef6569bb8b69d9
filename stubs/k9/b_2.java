// Stand-in for datatransport's SynchronizationGuard (R8 name k9.b_2), only its CriticalSection (a_2: m = execute).
package k9;

public interface b_2 {
    interface a_2 {
        Object m();
    }
}
