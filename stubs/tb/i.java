// Stand-in for GMS Tasks' Task (R8 name tb.i), already complete: a = result, b = failure.
package tb;

public final class i<T> {
    public final T a;
    public final Exception b;

    public i(T result, Exception failure) {
        this.a = result;
        this.b = failure;
    }
}
