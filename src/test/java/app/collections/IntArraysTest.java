/*
 * Tests IntArrays: boxAll must turn an int array into an ArrayList of Integers in the same order,
 * giving an empty list for an empty array, and comparator must order Integers by value.
 */
package app.collections;

import static org.junit.Assert.*;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Comparator;
import org.junit.Test;

public class IntArraysTest {
    @Test
    public void boxAllKeepsOrder() {
        ArrayList list = IntArrays.boxAll(new int[] {4, -1, 7});
        assertEquals(3, list.size());
        assertEquals(Integer.valueOf(4), list.get(0));
        assertEquals(Integer.valueOf(-1), list.get(1));
        assertEquals(Integer.valueOf(7), list.get(2));
        assertEquals(0, IntArrays.boxAll(new int[0]).size());
    }

    @Test
    public void comparatorOrdersByValue() {
        Comparator comparator = IntArrays.comparator();
        // Only the sign of the result is checked, so any negative or positive number passes.
        assertTrue(comparator.compare(Integer.valueOf(-5), Integer.valueOf(3)) < 0);
        assertTrue(comparator.compare(Integer.valueOf(3), Integer.valueOf(-5)) > 0);
        assertEquals(0, comparator.compare(Integer.valueOf(2), Integer.valueOf(2)));
    }
}
