// Adapter: Guava's ImmutableList.of(E) under its R8 name com.google.common.collect.r_2.B.
package com.google.common.collect;

public final class r_2 {
    public static <E> ImmutableList<E> B(E element) {
        return ImmutableList.of(element);
    }
}
