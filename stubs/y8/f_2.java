// Stand-in for datatransport's Transport (R8 name y8.f_2).
package y8;

public interface f_2 {
}
