/*
 * Opens a URLConnection with a time limit by starting a ConnectTask thread and waiting on this
 * object's monitor. connect is synchronized, and wait releases that lock, which the task needs in
 * order to store its result. The task then either fills connection and calls notify, or sees
 * cancelled set by a caller that gave up and disconnects what it opened. The static package
 * methods give ConnectTask access to the URL, the cancelled flag and the connection field.
 */
package app.collections;

import app.core.common.Preconditions;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class TimedConnection {
    private URL url;
    private URLConnection connection;
    private boolean cancelled;

    public TimedConnection(URL url) {
        this.connection = null;
        this.cancelled = false;
        this.url = url;
    }

    // Opens the connection on a background thread and waits up to the given time for it.
    public synchronized URLConnection connect(int timeout) throws IOException {
        int flag = BaseIterator.flag;
        Preconditions.check(this.connection == null, xorDecode(""));
        (new Thread(new ConnectTask(this, null))).start();

        try {
            // wait returns on notify or when the time runs out, and the two cases look the same,
            // so the connection field checked below decides the outcome. A timeout of 0 waits with
            // no limit.
            this.wait(timeout);
        } catch (InterruptedException e) {
            if(flag != 0) {
                disconnect(this.connection);
            } else if(this.connection == null) {
                // If the wait is interrupted before any result, marking cancelled makes a late
                // ConnectTask disconnect whatever it opens.
                this.cancelled = true;
                if(flag != 0) {
                    disconnect(this.connection);
                }
            } else {
                // A connection that arrived before the interrupt is disconnected rather than
                // returned, and IOException follows in both cases.
                disconnect(this.connection);
            }

            throw new IOException();
        }

        if(flag == 0 && this.connection != null) {
            return this.connection;
        } else {
            // Reaching here means the wait timed out or the open failed. Setting cancelled tells a
            // task that is still running to drop its connection.
            this.cancelled = true;
            throw new IOException();
        }
    }

    private static void disconnect(URLConnection connection) {
        // Only HttpURLConnection has a disconnect call; other connection types are left as they
        // are.
        if(connection instanceof HttpURLConnection) {
            ((HttpURLConnection)connection).disconnect();
        }

    }

    static URL getUrl(TimedConnection owner) {
        return owner.url;
    }

    static boolean isCancelled(TimedConnection owner) {
        return owner.cancelled;
    }

    static void disconnectQuietly(URLConnection connection) {
        disconnect(connection);
    }

    static URLConnection setConnection(TimedConnection owner, URLConnection connection) {
        // Returns the value just assigned.
        return owner.connection = connection;
    }

    // Reverses the five-key XOR applied to embedded strings.
    private static String xorDecode(String encoded) {
        // Each character is XORed with one of five keys, picked by its index mod 5. Applying the
        // same keys a second time gives back the input.
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = 0;

        while(index < length) {
            switch(index % 5) {
                case 0:
                    chars[index] = (char)(chars[index] ^ 59);
                    break;
                case 1:
                    chars[index] = (char)(chars[index] ^ 76);
                    break;
                case 2:
                    chars[index] = (char)(chars[index] ^ 18);
                    break;
                case 3:
                    chars[index] = (char)(chars[index] ^ 63);
                    break;
                default:
                    chars[index] = (char)(chars[index] ^ 118);
            }

            ++index;
        }

        return new String(chars);
    }
}
