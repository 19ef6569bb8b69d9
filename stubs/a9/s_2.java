// Stand-in for datatransport's LogResponse (R8 name a9.s_2): a = fromJson, reading nextRequestWaitMillis.
package a9;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

public final class s_2 {
    public static m_2 a(Reader reader) throws IOException {
        String body = new BufferedReader(reader).lines().collect(Collectors.joining("\n"));
        try {
            // A missing nextRequestWaitMillis gives 0 here; datatransport throws IOException.
            return new m_2(new JSONObject(body).optLong("nextRequestWaitMillis", 0L));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }
}
