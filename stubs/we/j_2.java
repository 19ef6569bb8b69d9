// Stand-in for FIAM's CampaignCacheClient (R8 name we.j_2): a = its storage, b = the cached response, c = put.
package we;

public final class j_2 {
    public final ProtoStorageClient a;
    public kg.e_2 b;

    public j_2(ProtoStorageClient storage) {
        this.a = storage;
    }

    public void c(kg.e_2 response) {
        a.stored = response;
        b = response;
    }
}
