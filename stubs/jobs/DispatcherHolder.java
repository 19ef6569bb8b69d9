// Adapter: kotlinx.coroutines.Dispatchers.IO under the readable name DispatcherHolder.background.
package jobs;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherHolder {
    public static final CoroutineDispatcher background = Dispatchers.getIO();
}
