package extensions;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.functions.Function2;

/**
 * Lifecycle helpers of the app.
 */
public final class LifecycleLaunch {
    // Runs block in the owner's lifecycle scope once the owner is started.
    public static void launchWhenStarted(LifecycleOwner owner, Function2 block) {
        LifecycleOwnerKt.getLifecycleScope(owner).launchWhenStarted(block);
    }
}
