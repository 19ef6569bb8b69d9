// Stand-in for the Facebook SDK's FeatureManager (R8 name e_2), only its Callback (a_2: h = onCompleted).
package com.facebook.internal;

public final class e_2 {
    public interface a_2 {
        void h(boolean enabled);
    }
}
