// Stand-in for Kotlin's coroutine debug metadata annotation (DebugMetadata) under the readable name LambdaMetadata.
package lambdas;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface LambdaMetadata {
    String c();

    String f();

    int[] l();

    String m();
}
