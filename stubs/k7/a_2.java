// Stand-in for the Facebook SDK's MTensor (R8 name k7.a_2): a = shape, c = data.
package k7;

public final class a_2 {
    public final int[] a;
    public final float[] c;

    public a_2(int[] shape) {
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        this.a = shape;
        this.c = new float[size];
    }
}
