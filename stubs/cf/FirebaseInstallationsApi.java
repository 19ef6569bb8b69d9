// Stand-in for firebase-installations' FirebaseInstallationsApi (no name in the sources): getId and a = getToken, as completed tasks.
package cf;

public final class FirebaseInstallationsApi {
    public final String id;
    public final String token;

    public FirebaseInstallationsApi(String id, String token) {
        this.id = id;
        this.token = token;
    }

    public tb.i<String> getId() {
        return new tb.i<>(id, null);
    }

    public tb.i<j_2> a(boolean forceRefresh) {
        return new tb.i<>(new j_2(token), null);
    }
}
