// Adapter: kotlinx.coroutines' launch$default (BuildersKt) under the readable name CoroutineLauncher.
package launchers;

import jobs.CoroutineJob;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class CoroutineLauncher {
    public static CoroutineJob launch(CoroutineScope scope, CoroutineContext context, int start, Function2 block,
            int mask, Object unused) {
        // Unlike launch$default, start arrives as a CoroutineStart ordinal, not the enum itself;
        // mask bit 2 gives DEFAULT.
        return new CoroutineJob(BuildersKt.launch(scope,
                (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start], block));
    }
}
