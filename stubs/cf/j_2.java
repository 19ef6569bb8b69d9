// Stand-in for firebase-installations' InstallationTokenResult (R8 name cf.j_2): a = the token.
package cf;

public final class j_2 {
    public final String a;

    public j_2(String token) {
        this.a = token;
    }
}
