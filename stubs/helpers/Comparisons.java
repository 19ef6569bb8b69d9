// Adapter: kotlin.comparisons.ComparisonsKt.compareValues under the readable name Comparisons.
package helpers;

import kotlin.comparisons.ComparisonsKt;

public final class Comparisons {
    public static int compareValues(Comparable first, Comparable second) {
        return ComparisonsKt.compareValues(first, second);
    }
}
