/*
 * Points Endpoint at the loopback interface: at a listening ServerSocket, where connect must
 * return a socket on the server's port, and at a port freed by closing its server, where connect
 * must throw IOException.
 */
package app.collections;

import static org.junit.Assert.*;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import org.junit.Test;

public class EndpointTest {
    @Test
    public void connectsToListeningPort() throws IOException {
        // Port 0 asks the system for a free port; no accept is needed, since the backlog of 1
        // holds the pending connection.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        try {
            Socket socket = new Endpoint(InetAddress.getLoopbackAddress().getHostAddress(), server.getLocalPort()).connect(5000);
            assertTrue(socket.isConnected());
            assertEquals(server.getLocalPort(), socket.getPort());
            socket.close();
        } finally {
            server.close();
        }
    }

    @Test(expected = IOException.class)
    public void throwsWhenNothingListens() throws IOException {
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        int port = server.getLocalPort();
        server.close();
        new Endpoint(InetAddress.getLoopbackAddress().getHostAddress(), port).connect(5000);
    }
}
