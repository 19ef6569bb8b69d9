// Stand-in for the Facebook SDK's ModelManager (R8 name k7.f_2), only its TaskHandler (b_2), which records its model and rule file.
package k7;

import java.io.File;

public final class f_2 {
    public static final class b_2 {
        public final String a;
        public k7.b_2 b;
        public final String c;
        public final int d;
        public File e;

        public b_2(String useCase, String ruleUrl, int version) {
            this.a = useCase;
            this.c = ruleUrl;
            this.d = version;
        }
    }
}
