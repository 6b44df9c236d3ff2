/*
 * Runs on a worker thread to open the URLConnection for a TimedConnection and hand it back under
 * the owner's monitor. If the owner is already cancelled, a connection that did open is
 * disconnected instead of stored. Otherwise the result is stored and notify wakes the waiting
 * caller; the result is null when openConnection threw IOException.
 */
package app.collections;

import java.io.IOException;
import java.net.URLConnection;

class ConnectTask implements Runnable {
    private final TimedConnection owner;

    private ConnectTask(TimedConnection owner) {
        this.owner = owner;
    }

    public void run() {
        int flag = BaseIterator.flag;
        URLConnection connection = null;

        try {
            // The open runs outside the synchronized block, so the owner's monitor stays free
            // while this call runs. This lets connect's timed wait expire.
            connection = TimedConnection.getUrl(this.owner).openConnection();
        } catch (IOException e) {
            ;
        }

        // Reading cancelled and storing the result under the same lock that connect waits on keeps
        // the two threads from interleaving.
        synchronized(this.owner) {
            if(flag == 0) {
                if(TimedConnection.isCancelled(this.owner)) {
                    if(flag != 0) {
                        this.owner.notify();
                    } else if(connection != null) {
                        // The caller already gave up, so the late connection is dropped.
                        TimedConnection.disconnectQuietly(connection);
                        if(flag != 0) {
                            TimedConnection.setConnection(this.owner, connection);
                            this.owner.notify();
                        }
                    } else {
                        TimedConnection.setConnection(this.owner, connection);
                        this.owner.notify();
                    }
                } else {
                    TimedConnection.setConnection(this.owner, connection);
                    this.owner.notify();
                }
            } else {
                this.owner.notify();
            }
        }
    }

    /**
     * The Marker argument is ignored; this constructor just gives other classes a way to build the
     * task.
     */
    ConnectTask(TimedConnection owner, Marker marker) {
        this(owner);
    }
}
