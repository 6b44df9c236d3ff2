/*
 * An iterator over nothing: hasNext always returns false and next always throws
 * NoSuchElementException.
 */
package app.collections;

import com.sun.java.util.collections.NoSuchElementException;

class EmptyIterator extends BaseIterator {
    private EmptyIterator() {
    }

    public boolean hasNext() {
        return false;
    }

    public Object next() {
        throw new NoSuchElementException();
    }

    EmptyIterator(Marker access) {
        this();
    }
}
