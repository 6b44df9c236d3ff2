/*
 * Connects a Socket within a time limit: connect starts a SocketConnector thread and waits on this
 * object's monitor, while the static accessors let package code read host, port and the cancelled
 * flag and store the socket. If the wait ends with no socket set, or is interrupted, the endpoint
 * is marked cancelled (or a socket already set is closed) and IOException is thrown.
 */
package app.collections;

import java.io.IOException;
import java.net.Socket;

public class Endpoint {
    private String host;
    private int port;
    private Socket socket;
    private boolean cancelled;

    public Endpoint(String host, int port) {
        this.socket = null;
        this.cancelled = false;
        this.host = host;
        this.port = port;
    }

    // Opens the socket on a background thread and waits up to the given time for it.
    public synchronized Socket connect(int timeout) throws IOException {
        (new SocketConnector(this, null)).start();

        try {
            // wait needs the monitor, which synchronized provides; it releases the monitor while
            // waiting and returns on notify or timeout, and a timeout of 0 waits without limit.
            this.wait(timeout);
        } catch (InterruptedException e) {
            if(this.socket == null) {
                this.cancelled = true;
            } else {
                this.socket.close();
            }

            throw new IOException();
        }

        if(this.socket != null) {
            return this.socket;
        } else {
            this.cancelled = true;
            throw new IOException();
        }
    }

    static String host(Endpoint owner) {
        return owner.host;
    }

    static int port(Endpoint owner) {
        return owner.port;
    }

    static boolean isCancelled(Endpoint owner) {
        return owner.cancelled;
    }

    static Socket setSocket(Endpoint owner, Socket socket) {
        return owner.socket = socket;
    }
}
