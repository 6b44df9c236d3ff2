/*
 * Builds a Group tree with one null-valued branch and expects Tree's iterator to yield each
 * non-null value exactly once, in any order, including the child under the null node; a null root
 * must yield nothing.
 */
package app.collections;

import static org.junit.Assert.*;

import com.sun.java.util.collections.Iterator;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class TreeTest {
    @Test
    public void yieldsEveryNonNullValue() {
        Group root = new Group("root");
        Group hollow = new Group(null);
        Group branch = new Group("branch");
        root.add("hollow", hollow);
        root.add("branch", branch);
        hollow.add("a", new Group("a"));
        branch.add("b", new Group("b"));
        Set values = new HashSet();
        Iterator iterator = new Tree(root).iterator();
        while(iterator.hasNext()) {
            // Set.add returns false on a repeat, so any duplicate fails here.
            assertTrue(values.add(iterator.next()));
        }
        assertEquals(new HashSet(java.util.Arrays.asList(new Object[] {"root", "branch", "a", "b"})), values);
    }

    @Test
    public void nullRootYieldsNothing() {
        assertFalse(new Tree(null).iterator().hasNext());
    }
}
