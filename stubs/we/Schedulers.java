// Stand-in for FIAM's Schedulers holder (no name in the sources): a = the io scheduler.
package we;

public final class Schedulers {
    public final hh.o_2 a;

    public Schedulers(hh.o_2 io) {
        this.a = io;
    }
}
