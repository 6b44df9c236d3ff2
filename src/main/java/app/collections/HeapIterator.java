/*
 * Reads a BinaryHeap's backing array in slot order from 1 through its size, never touching slot 0,
 * so elements come in array rather than priority order; next past the end throws
 * NoSuchElementException.
 */
package app.collections;

import com.sun.java.util.collections.NoSuchElementException;

class HeapIterator extends BaseIterator {
    private final BinaryHeap heap;
    private int index;

    HeapIterator(BinaryHeap heap) {
        this.heap = heap;
        this.index = 1;
    }

    public boolean hasNext() {
        return this.index <= BinaryHeap.sizeOf(this.heap);
    }

    public Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            return BinaryHeap.heapArray(this.heap)[this.index++];
        }
    }
}
