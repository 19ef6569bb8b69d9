// Stand-in for the Facebook SDK's ErrorReportData (R8 name t7.a_2), parsed from JSON: a = filename, b = message, c = timestamp.
package t7;

import org.json.JSONException;
import org.json.JSONObject;

public final class a_2 {
    public final String a;
    public final String b;
    public final Long c;
    private final JSONObject d;

    public a_2(String data) throws JSONException {
        this.d = new JSONObject(data);
        this.b = d.optString("error_message", null);
        this.c = d.has("timestamp") ? d.getLong("timestamp") : null;
        this.a = "error_log_" + c + ".json";
    }

    @Override
    public String toString() {
        return d.toString();
    }
}
