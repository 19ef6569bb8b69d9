// Stand-in for GMS's com.google.android.gms.common.util.Clock.
package time;

public interface Clock {
    long currentTimeMillis();
}
