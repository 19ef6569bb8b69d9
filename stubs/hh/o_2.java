// Adapter: RxJava 2's Scheduler under its R8 name hh.o_2, handing on to a real Scheduler.
package hh;

import io.reactivex.Scheduler;

public final class o_2 extends Scheduler {
    private final Scheduler a;

    public o_2(Scheduler scheduler) {
        this.a = scheduler;
    }

    @Override
    public Worker createWorker() {
        return a.createWorker();
    }
}
