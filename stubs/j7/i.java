// Stand-in for the Facebook SDK's FileDownloadTask (R8 name j7.i): downloads a URL to a file, then calls back (a_2.a = onComplete).
package j7;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public final class i extends AsyncTask<String, Void, Boolean> {
    private final String a;
    private final File b;
    private final a_2 c;

    public i(String url, File destFile, a_2 callback) {
        this.a = url;
        this.b = destFile;
        this.c = callback;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        try (InputStream in = new URL(a).openStream(); OutputStream out = new FileOutputStream(b)) {
            in.transferTo(out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            c.a(b);
        }
    }

    public interface a_2 {
        void a(File file);
    }
}
