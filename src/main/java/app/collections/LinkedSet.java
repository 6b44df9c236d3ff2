/*
 * Keeps Nodes in a doubly linked chain between header and footer sentinels, so even an empty set
 * has both ends linked and add needs no special case; the static accessors expose both sentinels
 * to package code.
 */
package app.collections;

import com.sun.java.util.collections.Iterator;

public class LinkedSet {
    private final Node header;
    private final Node footer;

    public LinkedSet() {
        this.header = new Node();
        this.footer = new Node();
        this.header.next = this.footer;
        this.footer.previous = this.header;
    }

    // Links the node just before the footer.
    public void add(Node node) {
        // With an empty set footer.previous is the header, so the first node lands between the two
        // sentinels.
        node.previous = this.footer.previous;
        node.next = this.footer;
        this.footer.previous.next = node;
        this.footer.previous = node;
    }

    public Iterator iterator() {
        return new NodeIterator(this, null);
    }

    static Node header(LinkedSet set) {
        return set.header;
    }

    static Node footer(LinkedSet set) {
        return set.footer;
    }
}
