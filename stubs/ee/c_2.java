// Stand-in for firebase-encoders' EncodingException (R8 name ee.c_2).
package ee;

public final class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}
