// Adapter: Kronos' com.lyft.kronos.internal.ntp.DnsResolverImpl under its R8 name n7.a_2.
package n7;

import java.net.InetAddress;
import java.net.UnknownHostException;

import com.lyft.kronos.internal.ntp.DnsResolver;
import com.lyft.kronos.internal.ntp.DnsResolverImpl;

public final class a_2 implements DnsResolver {
    private final DnsResolverImpl resolver = new DnsResolverImpl();

    @Override
    public InetAddress resolve(String host) throws UnknownHostException {
        return resolver.resolve(host);
    }
}
