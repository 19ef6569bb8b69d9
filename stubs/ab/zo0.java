// Stand-in for the Facebook SDK's InstrumentUtility.writeFile (merged under the R8 name ab.zo0.g): writes a report file.
package ab;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public final class zo0 {
    public static void g(String file, String content) throws IOException {
        File dir = new File(System.getProperty("java.io.tmpdir"), "instrument");
        dir.mkdirs();
        try (Writer writer = new FileWriter(new File(dir, file))) {
            writer.write(content);
        }
    }
}
