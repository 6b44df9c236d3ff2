/*
 * urlDecode must turn %41 into A and + into a space, giving "aA b", and throw
 * IllegalArgumentException on a non-hex escape.
 */
package app.collections;

import static org.junit.Assert.*;

import org.junit.Test;

public class UrlCodecTest {
    @Test
    public void decodesEscapesAndPlus() {
        assertEquals("aA b", UrlCodec.urlDecode("a%41+b"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void badEscapeThrows() {
        UrlCodec.urlDecode("a%zzb");
    }
}
