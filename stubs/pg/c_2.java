// Adapter: Kronos' com.lyft.kronos.internal.ntp.SntpClient under its R8 name pg.c_2.
package pg;

import com.lyft.kronos.Clock;
import com.lyft.kronos.internal.ntp.DatagramFactory;
import com.lyft.kronos.internal.ntp.DnsResolver;
import com.lyft.kronos.internal.ntp.SntpClient;

public final class c_2 extends SntpClient {
    public c_2(Clock clock, DnsResolver dnsResolver, DatagramFactory datagramFactory) {
        super(clock, dnsResolver, datagramFactory);
    }
}
