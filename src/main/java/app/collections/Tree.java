/*
 * Wraps a root Group for iteration: a null root gives an EmptyIterator, otherwise a TreeIterator
 * starts at the root.
 */
package app.collections;

import com.sun.java.util.collections.Iterator;

public class Tree {
    private final Group root;

    public Tree(Group root) {
        this.root = root;
    }

    public Iterator iterator() {
        if(this.root == null) {
            return new EmptyIterator(null);
        } else {
            return new TreeIterator(this, this.root);
        }
    }
}
