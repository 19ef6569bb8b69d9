// Adapter: Kronos' com.lyft.kronos.KronosClock under its R8 name ng.c_2.
package ng;

import com.lyft.kronos.KronosClock;

public interface c_2 extends KronosClock {
}
