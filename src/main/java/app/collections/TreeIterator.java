/*
 * Walks the values in a tree of Group nodes, using a LinkedList as a stack. Groups without a value
 * are replaced on the stack by their children. Each next pops a group that has a value, pushes its
 * children and returns its value. Children are pushed in iteration order and popped from the end,
 * so later children are visited before earlier ones.
 */
package app.collections;

import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.LinkedList;
import com.sun.java.util.collections.NoSuchElementException;

class TreeIterator extends BaseIterator {
    private final Tree tree;
    private LinkedList stack;

    TreeIterator(Tree tree, Group root) {
        this.tree = tree;
        this.stack = new LinkedList();
        this.stack.add(root);
        // Settles the stack before hasNext is first called, so its top holds a value or the stack
        // is empty.
        this.pushLeftmost();
    }

    // Expands groups on the stack until the top one carries a value.
    private void pushLeftmost() {
        int flag = BaseIterator.flag;
        boolean checkSize = flag == 0;
        while(!checkSize || this.stack.size() > 0) {
            Group last = (Group)this.stack.getLast();
            Object value = last.value();
            if(flag == 0) {
                if(value != null) {
                    return;
                }

                // A group without a value is dropped and its children take its place, so next
                // never returns it.
                this.stack.removeLast();
            }

            Iterator children = last.children();
            boolean checkChildren = flag == 0;
            while(!checkChildren || children.hasNext()) {
                this.stack.addLast(children.next());
                checkChildren = true;
            }

            checkSize = true;
        }

    }

    public boolean hasNext() {
        return this.stack.size() > 0;
    }

    public Object next() {
        int flag = BaseIterator.flag;
        Object current = this;
        if(flag == 0) {
            if(!this.hasNext()) {
                throw new NoSuchElementException();
            }

            current = this.stack.removeLast();
        }

        Group group = (Group)current;
        Iterator children = group.children();
        boolean checkChildren = flag == 0;
        while(true) {
            if(checkChildren && !children.hasNext()) {
                if(flag == 0) {
                    // The children go on the stack first. For a root that has a value and children
                    // A and B, next returns the root's value, and the walk then continues from B's
                    // subtree.
                    this.pushLeftmost();
                    return group.value();
                }
            }

            this.stack.addLast(children.next());
            checkChildren = true;
        }
    }
}
