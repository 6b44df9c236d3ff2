/*
 * Writes "hello" to a temporary file, opens its file URL through TimedConnection.connect with a
 * limit of 2000, and expects the returned URLConnection to read back the same text.
 */
package app.collections;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.net.URLConnection;
import org.junit.Test;

public class TimedConnectionTest {
    @Test
    public void connectsToFileUrl() throws Exception {
        File file = File.createTempFile("timed", ".txt");
        file.deleteOnExit();
        FileWriter writer = new FileWriter(file);
        writer.write("hello");
        writer.close();
        URLConnection connection = new TimedConnection(file.toURI().toURL()).connect(2000);
        InputStream input = connection.getInputStream();
        // InputStream.readAllBytes needs Java 9 or later.
        assertEquals("hello", new String(input.readAllBytes(), "UTF-8"));
        input.close();
    }
}
