/*
 * A thread that opens a Socket to an Endpoint's host and port and hands it to the owner under the
 * owner's monitor. If the owner is already cancelled, a socket that did open is closed and the
 * owner is not notified. Otherwise the socket is stored and notify wakes the thread waiting on the
 * owner; the socket is null when the connect threw IOException.
 */
package app.collections;

import java.io.IOException;
import java.net.Socket;

class SocketConnector extends Thread {
    private final Endpoint owner;

    private SocketConnector(Endpoint owner) {
        this.owner = owner;
    }

    public void run() {
        int flag = BaseIterator.flag;
        Socket socket = null;

        try {
            // The blocking connect runs outside the lock, so the owner's monitor stays free during
            // its timed wait.
            socket = new Socket(Endpoint.host(this.owner), Endpoint.port(this.owner));
        } catch (IOException e) {
            ;
        }

        synchronized(this.owner) {
            notifying: {
                if(flag == 0) {
                    if(Endpoint.isCancelled(this.owner)) {
                        if(flag == 0) {
                            // The caller already gave up, so the late socket is closed without notifying.
                            if(socket != null) {
                                try {
                                    socket.close();
                                    break notifying;
                                } catch (IOException e) {
                                    // A failure while closing also leaves without storing or
                                    // notifying.
                                    if(flag == 0) {
                                        break notifying;
                                    }
                                }
                            }

                            Endpoint.setSocket(this.owner, socket);
                        }
                    } else {
                        Endpoint.setSocket(this.owner, socket);
                    }
                }

                this.owner.notify();
            }
        }
    }

    /**
     * The Marker argument is ignored; this constructor gives other classes a way to build the
     * thread.
     */
    SocketConnector(Endpoint owner, Marker access) {
        this(owner);
    }
}
