// Stand-in for datatransport's retries.Function (R8 name fi.b_2): c = apply, which may throw IOException.
package fi;

import java.io.IOException;

public interface b_2 {
    Object c(Object input) throws IOException;
}
