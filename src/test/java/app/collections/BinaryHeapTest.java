/*
 * JUnit checks of BinaryHeap as a bounded queue that polls largest first: insert and displacement
 * when full, peek and poll, clear, building from an array, the iterator and toString. Item orders
 * by its int value, and value() unwraps results for assertEquals.
 */
package app.collections;

import static org.junit.Assert.*;

import com.sun.java.util.collections.Comparable;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.NoSuchElementException;
import org.junit.Test;

public class BinaryHeapTest {
    static class Item implements Comparable {
        final int value;

        Item(int value) {
            this.value = value;
        }

        public int compareTo(Object other) {
            return this.value - ((Item)other).value;
        }

        public String toString() {
            return "" + this.value;
        }
    }

    private static int value(Object item) {
        return ((Item)item).value;
    }

    @Test
    public void boundedMaxQueue() {
        BinaryHeap heap = new BinaryHeap(3);
        assertTrue(heap.isEmpty());
        assertNull(heap.insert(new Item(1)));
        heap.insert(new Item(5));
        heap.insert(new Item(3));
        assertTrue(heap.isFull());
        // The heap holds 1, 5 and 3; inserting 4 returns 3 and keeps size 3, and the later polls
        // 5, 4, 1 show that 1 stayed, so the displaced element is not the minimum.
        assertEquals(3, value(heap.insert(new Item(4))));
        assertEquals(3, heap.size());
        // peek leaves the largest in place, as the next poll returns the same 5.
        assertEquals(5, value(heap.peek()));
        assertEquals(5, value(heap.poll()));
        assertEquals(4, value(heap.poll()));
        assertEquals(1, value(heap.poll()));
        assertTrue(heap.isEmpty());
        heap.insert(new Item(2));
        heap.clear();
        assertTrue(heap.isEmpty());
    }

    @Test
    public void emptyHeapThrows() {
        BinaryHeap heap = new BinaryHeap(2);
        try {
            // peek and poll on an empty heap must each throw NoSuchElementException.
            heap.peek();
            fail();
        } catch (NoSuchElementException e) {
        }
        try {
            heap.poll();
            fail();
        } catch (NoSuchElementException e) {
        }
    }

    @Test
    public void builtFromArrayPollsLargestFirst() {
        // Slot 0 is null and not an element; the items from slot 1 on, 2, 7, 4, 9, are not in heap
        // order yet must poll as 9, 7, 4, 2.
        BinaryHeap heap = new BinaryHeap(new Comparable[] {null, new Item(2), new Item(7), new Item(4), new Item(9)});
        assertEquals(9, value(heap.poll()));
        assertEquals(7, value(heap.poll()));
        assertEquals(4, value(heap.poll()));
        assertEquals(2, value(heap.poll()));
    }

    @Test
    public void iteratorYieldsEachElementOnce() {
        BinaryHeap heap = new BinaryHeap(4);
        heap.insert(new Item(1));
        heap.insert(new Item(2));
        heap.insert(new Item(3));
        Iterator elements = heap.iterator();
        int sum = 0;
        while(elements.hasNext()) {
            // Each stored item must appear exactly once, so the sum is 1 + 2 + 3 = 6.
            sum += value(elements.next());
        }
        assertEquals(6, sum);
        try {
            elements.next();
            fail();
        } catch (NoSuchElementException e) {
        }
    }

    @Test
    public void toStringListsElementsInBrackets() {
        BinaryHeap heap = new BinaryHeap(3);
        heap.insert(new Item(1));
        heap.insert(new Item(2));
        heap.insert(new Item(3));
        // Inserting 1, 2, 3 leaves the array as 3, 1, 2 (3 rises past 2 to the top), printed
        // without separators inside brackets.
        assertEquals("[312]", heap.toString());
    }
}
