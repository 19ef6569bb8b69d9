// Adapter: kotlin.Pair under the readable name ValuePair.
package basics;

import kotlin.Pair;

public final class ValuePair<A, B> {
    public final Pair<A, B> pair;

    public ValuePair(A first, B second) {
        pair = new Pair<>(first, second);
    }
}
