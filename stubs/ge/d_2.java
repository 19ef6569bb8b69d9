// Stand-in for firebase-encoders-json's JSON DataEncoder (R8 name ge.d_2): a = encode(Object, Writer) via org.json.
package ge;

import java.io.IOException;
import java.io.Writer;

import org.json.JSONObject;

public final class d_2 {
    public void a(Object obj, Writer writer) throws IOException {
        Object json = JSONObject.wrap(obj);
        if (json == null) {
            throw new ee.c_2("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
        }
        writer.write(json instanceof String ? JSONObject.quote((String) json) : json.toString());
        writer.flush();
    }
}
