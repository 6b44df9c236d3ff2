/*
 * Checks that a new LinkedSet iterates nothing, and that two added nodes come back as the same
 * objects, in insertion order, before hasNext turns false.
 */
package app.collections;

import static org.junit.Assert.*;

import com.sun.java.util.collections.Iterator;
import org.junit.Test;

public class LinkedSetTest {
    @Test
    public void yieldsNodesInOrderAdded() {
        LinkedSet set = new LinkedSet();
        assertFalse(set.iterator().hasNext());
        Node first = new Node();
        Node second = new Node();
        set.add(first);
        set.add(second);
        Iterator nodes = set.iterator();
        assertSame(first, nodes.next());
        assertSame(second, nodes.next());
        assertFalse(nodes.hasNext());
    }
}
