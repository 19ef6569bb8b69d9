// Stand-in for the Facebook SDK's on-device Model (R8 name k7.b_2): a dense layer built from named tensors; n = key mapping.
package k7;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class b_2 {
    /** The Companion slot; callers only read it. */
    public static b_2 m;
    public static final Map<String, String> n = new HashMap<>(Map.of("dense.weight", "fc.weight", "dense.bias", "fc.bias"));

    public final a_2 a;
    public final a_2 b;

    public b_2(Map<String, a_2> weights, Object marker) {
        this.a = Objects.requireNonNull(weights.get("fc.weight"), "fc.weight");
        this.b = Objects.requireNonNull(weights.get("fc.bias"), "fc.bias");
    }
}
