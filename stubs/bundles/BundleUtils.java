// Adapter: androidx.core.os.BundleKt.bundleOf under the readable name BundleUtils.
package bundles;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import basics.ValuePair;
import kotlin.Pair;

public final class BundleUtils {
    public static Bundle bundleOf(ValuePair... pairs) {
        Pair[] values = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            values[i] = pairs[i].pair;
        }
        return BundleKt.bundleOf(values);
    }
}
