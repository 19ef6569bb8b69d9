// Adapter: Kotlin's Function1<Boolean, Unit> under the readable name functions.BooleanCallback.
package functions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface BooleanCallback extends Function1<Boolean, Unit> {
}
