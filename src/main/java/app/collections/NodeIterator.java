/*
 * Walks a LinkedSet from the node after its header up to the footer, not including it, and returns
 * the Node objects themselves.
 */
package app.collections;

import com.sun.java.util.collections.NoSuchElementException;

class NodeIterator extends BaseIterator {
    private final LinkedSet list;
    private Node current;

    private NodeIterator(LinkedSet list) {
        this.list = list;
        // If header.next is already the footer, hasNext is false from the start.
        this.current = LinkedSet.header(this.list).next;
    }

    public boolean hasNext() {
        return this.current != LinkedSet.footer(this.list);
    }

    public Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            Node node = this.current;
            this.current = this.current.next;
            return node;
        }
    }

    NodeIterator(LinkedSet list, Marker access) {
        this(list);
    }
}
