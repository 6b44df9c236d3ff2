/*
 * Keeps a bounded max-heap of Comparable elements in a 1-based array, where slot i has children at
 * 2i and 2i+1 and live elements fill slots 1 to size. insert moves a new item up from the end, and
 * poll moves the last element to the root and lets siftDown restore the order. The array
 * constructor takes an existing array and orders it in place with heapify. toString reads the
 * elements through the HeapIterator returned by iterator, and sizeOf and heapArray give other
 * classes in the package the size and the backing array.
 */
package app.collections;

import com.sun.java.util.collections.Comparable;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.NoSuchElementException;

public class BinaryHeap {
    /**
     * Index 0 is never read by the heap operations. The first constructor makes this array one
     * longer than capacity.
     */
    private Comparable[] heap;
    private int size;
    private int capacity;

    public BinaryHeap(int capacity) {
        this.size = 0;
        this.capacity = capacity;
        // The extra slot is there because the root sits at index 1, so a capacity of 10 gives an
        // array of 11.
        this.heap = new Comparable[capacity + 1];
    }

    public void clear() {
        // Only the count is reset. Old references stay in the array until later inserts overwrite
        // them.
        this.size = 0;
    }

    public BinaryHeap(Comparable[] elements) {
        // The given array is used as is, not copied, and slot 0 is treated as unused. A 6-slot
        // array holds 5 elements, so size and capacity both become 5.
        this.heap = elements;
        this.size = elements.length - 1;
        this.capacity = this.size;
        // This has to run after size is set, because heapify and siftDown bound their work by
        // size.
        this.heapify();
    }

    /**
     * Finds the largest of index and its children that lie within size, swaps it into index, and
     * recurses on the child's slot. A leaf stops at once because both child indexes exceed size.
     */
    private void siftDown(int index) {
        int flag = BaseIterator.flag;
        int left = 2 * index;
        int right = 2 * index + 1;
        int largest;
        if(flag == 0) {
            if(left <= this.size && this.heap[left].compareTo(this.heap[index]) > 0) {
                largest = left;
            } else {
                largest = index;
            }
        } else {
            largest = left;
        }

        int candidate = right;
        int target = this.size;
        if(flag == 0) {
            if(right <= this.size && this.heap[right].compareTo(this.heap[largest]) > 0) {
                largest = right;
            }

            candidate = largest;
            // On this path the test below reads as "one of the children was larger than index".
            target = index;
        }

        if(candidate != target) {
            this.swap(index, largest);
            this.siftDown(largest);
        }

    }

    private void heapify() {
        int flag = BaseIterator.flag;
        // Builds the heap bottom-up, calling siftDown from size/2 down to 1, so each subtree is
        // already a heap before its parent is sifted. With size 5 this sifts index 2 and then
        // index 1.
        int index = this.size / 2;
        boolean checkStart = flag == 0;
        while(true) {
            if(checkStart) {
                if(index >= 1) {
                    checkStart = false;
                    continue;
                }

                if(flag == 0) {
                    return;
                }
            } else {
                this.siftDown(index);
            }

            --index;
            checkStart = true;
        }
    }

    private void swap(int first, int second) {
        Comparable element = this.heap[first];
        this.heap[first] = this.heap[second];
        this.heap[second] = element;
    }

    // When the heap is full the last slot is overwritten and its former element returned.
    public Comparable insert(Comparable item) {
        int flag = BaseIterator.flag;
        Comparable displaced = null;
        // While there is room, size grows. On a full heap size stays the same, and the last slot's
        // element is kept as displaced so the loop below can write over that slot.
        if(flag == 0 && this.size < this.capacity) {
            ++this.size;
        } else {
            displaced = this.heap[this.size];
        }

        int position = this.size;
        boolean checkParent = flag == 0;
        while(true) {
            if(checkParent) {
                if(position > 1) {
                    if(flag != 0) {
                        return item;
                    }

                    // A parent smaller than item moves down one level. For example, inserting 9 at
                    // position 5 under a parent of 4 at position 2 copies the 4 into slot 5 and
                    // goes on from slot 2.
                    if(item.compareTo(this.heap[position / 2]) > 0) {
                        checkParent = false;
                        continue;
                    }
                }

                // Stops at the root or below a parent that is not smaller, so an equal parent
                // stays above the new item.
                this.heap[position] = item;
                return displaced;
            }

            this.heap[position] = this.heap[position / 2];
            position /= 2;
            checkParent = true;
        }
    }

    public Comparable peek() throws NoSuchElementException {
        // Throws on an empty heap. Otherwise it returns the largest element without removing it.
        if(this.size < 1) {
            throw new NoSuchElementException();
        } else {
            return this.heap[1];
        }
    }

    public Comparable poll() throws NoSuchElementException {
        if(this.size < 1) {
            throw new NoSuchElementException();
        } else {
            Comparable top = this.heap[1];
            // Moves the last element to the root and shrinks size in one step, so siftDown no
            // longer sees the old last slot.
            this.heap[1] = this.heap[this.size--];
            this.siftDown(1);
            return top;
        }
    }

    public Iterator iterator() {
        return new HeapIterator(this);
    }

    public int size() {
        return this.size;
    }

    public int capacity() {
        return this.capacity;
    }

    public boolean isFull() {
        // When this is true, insert writes over the last slot instead of growing the heap.
        return this.size == this.capacity;
    }

    public boolean isEmpty() {
        return this.size == 0;
    }

    public String toString() {
        int flag = BaseIterator.flag;
        // Builds "[" then each element's toString followed by the decoded separator, then "]". The
        // separator is also appended after the last element.
        StringBuffer buffer = new StringBuffer("[");
        Iterator elements = this.iterator();
        boolean checkNext = flag == 0;

        while(true) {
            if(checkNext && !elements.hasNext()) {
                buffer.append("]");
                if(flag == 0) {
                    return buffer.toString();
                }

                continue;
            }

            buffer.append(elements.next().toString());
            buffer.append(xorDecode(""));
            checkNext = true;
        }
    }

    static int sizeOf(BinaryHeap heap) {
        // Package-level access to the count and to the live backing array, not a copy.
        return heap.size;
    }

    static Comparable[] heapArray(BinaryHeap heap) {
        return heap.heap;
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
                    chars[index] = (char)(chars[index] ^ 88);
                    break;
                case 1:
                    chars[index] = (char)(chars[index] ^ 79);
                    break;
                case 2:
                    chars[index] = (char)(chars[index] ^ 89);
                    break;
                case 3:
                    chars[index] = (char)(chars[index] ^ 126);
                    break;
                default:
                    chars[index] = (char)(chars[index] ^ 2);
            }

            ++index;
        }

        return new String(chars);
    }
}
