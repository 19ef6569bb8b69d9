// Stand-in for the Facebook SDK's ml Utils (R8 name k7.h_2): a = the models folder (under java.io.tmpdir).
package k7;

import java.io.File;

public final class h_2 {
    public static File a() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "facebook_ml");
        dir.mkdirs();
        return dir;
    }
}
