// Stand-in for datatransport's TransportImpl (R8 name b9.t_2): a = schedule, which stores the event in the event store.
package b9;

public final class t_2 implements y8.f_2 {
    public final j9.c_2 a;

    public t_2(j9.c_2 eventStore) {
        this.a = eventStore;
    }

    public void a(y8.c_2 event, l1.c0_2 callback) {
        a.a.add(event);
        callback.a(null);
    }
}
