package en;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;

/**
 * Lifecycle helpers of the app (R8 name en.a_2).
 */
public final class a_2 {
    // Runs block in the owner's lifecycle scope once the owner is started.
    public static void b(LifecycleOwner owner, Function2 block) {
        LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(block);
    }
}
