// Stand-in for FIAM's ProtoStorageClient (no name in the sources): a = read, which answers the stored message as the parser's class.
package we;

public final class ProtoStorageClient {
    public Object stored;

    public ProtoStorageClient(Object stored) {
        this.stored = stored;
    }

    public hh.h_2<Object> a(Object parser) {
        return hh.h_2.j(() -> ((Class<?>) parser).cast(stored));
    }
}
