// Stand-in for FIAM's ApiClient (the in-app-messaging service): a = getFiams, answering the response a test gives it.
package we;

import android.util.Pair;

public final class ApiClient {
    public final kg.e_2 response;
    public Pair<String, cf.j_2> lastInstallation;

    public ApiClient(kg.e_2 response) {
        this.response = response;
    }

    public kg.e_2 a(Pair<String, cf.j_2> installation, kg.b_2 impressions) {
        lastInstallation = installation;
        return response;
    }
}
