// Stand-in for datatransport's no-op TransportScheduleCallback lambda (R8 name l1.c0_2, instance A).
package l1;

public final class c0_2 {
    public static final c0_2 A = new c0_2();

    public void a(Exception error) {
    }
}
