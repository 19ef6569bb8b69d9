// Adapter: kotlin.text.Charsets under its R8 name kj.a_2 (b = UTF_8).
package kj;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

public final class a_2 {
    public static final Charset b = Charsets.UTF_8;
}
