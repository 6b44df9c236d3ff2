// Stand-in for the JDK 1.1 collections backport, which no registry serves: only the members this project calls.
package com.sun.java.util.collections;

public class HashSet implements Set {
    private final java.util.HashSet set;

    public HashSet(int capacity, float loadFactor) {
        this.set = new java.util.HashSet(capacity, loadFactor);
    }

    public boolean add(Object element) {
        return this.set.add(element);
    }

    public boolean remove(Object element) {
        return this.set.remove(element);
    }

    public int size() {
        return this.set.size();
    }

    public Iterator iterator() {
        final java.util.Iterator elements = this.set.iterator();
        // This iterator has no remove, unlike the backport's Iterator, which declares one.
        return new Iterator() {
            public boolean hasNext() {
                return elements.hasNext();
            }

            public Object next() {
                return elements.next();
            }
        };
    }
}
