// Adapter: a continuation's resume (the inlined resumeWith of a success) under the readable name Resumable.
package coroutines;

public interface Resumable {
    void resume(Object value);
}
