/*
 * Checks that a Group's keys and children iterators both follow insertion order and stop
 * correctly: keys by hasNext turning false, children by next throwing NoSuchElementException.
 */
package app.collections;

import static org.junit.Assert.*;

import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.NoSuchElementException;
import org.junit.Test;

public class GroupTest {
    @Test
    public void keysAndChildrenInOrderAdded() {
        Group group = new Group("parent");
        Group first = new Group("one");
        Group second = new Group("two");
        group.add("k1", first);
        group.add("k2", second);
        Iterator keys = group.keys();
        assertEquals("k1", keys.next());
        assertEquals("k2", keys.next());
        assertFalse(keys.hasNext());
        Iterator children = group.children();
        // assertSame: children yields the very Group objects added, not copies.
        assertSame(first, children.next());
        assertSame(second, children.next());
        try {
            children.next();
            fail();
        } catch (NoSuchElementException e) {
        }
    }
}
