// Stand-in for media3's util.Consumer (R8 name n1.f_2: d = accept).
package n1;

public interface f_2 {
    void d(Object value);
}
