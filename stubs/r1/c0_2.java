// Stand-in for the Facebook SDK's rule-file download callback of ModelManager (R8 name r1.c0_2): gives the task its model and rule file.
package r1;

import java.io.File;

public final class c0_2 implements j7.i.a_2 {
    private final k7.f_2.b_2 a;
    private final k7.b_2 b;

    public c0_2(k7.f_2.b_2 task, k7.b_2 model) {
        this.a = task;
        this.b = model;
    }

    @Override
    public void a(File file) {
        a.b = b;
        a.e = file;
    }
}
