// Adapter: Kronos' com.lyft.kronos.internal.ntp.DatagramFactoryImpl under its R8 name ab.a3_2.
package ab;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

import com.lyft.kronos.internal.ntp.DatagramFactory;
import com.lyft.kronos.internal.ntp.DatagramFactoryImpl;

public final class a3_2 implements DatagramFactory {
    private final DatagramFactoryImpl factory = new DatagramFactoryImpl();

    @Override
    public DatagramSocket createSocket() throws SocketException {
        return factory.createSocket();
    }

    @Override
    public DatagramPacket createPacket(byte[] buffer) {
        return factory.createPacket(buffer);
    }

    @Override
    public DatagramPacket createPacket(byte[] buffer, InetAddress address, int port) {
        return factory.createPacket(buffer, address, port);
    }
}
