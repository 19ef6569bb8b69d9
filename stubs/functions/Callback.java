// Adapter: Kotlin's Function0 under the readable name functions.Callback.
package functions;

import kotlin.jvm.functions.Function0;

public interface Callback<R> extends Function0<R> {
}
