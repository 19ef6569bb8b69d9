// Adapter: kotlinx.coroutines.Dispatchers.IO under its R8 name mj.q0_2.c.
package mj;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class q0_2 {
    public static final CoroutineDispatcher c = Dispatchers.getIO();
}
