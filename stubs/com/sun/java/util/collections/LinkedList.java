// Stand-in for the JDK 1.1 collections backport, which no registry serves: only the members this project calls.
package com.sun.java.util.collections;

public class LinkedList {
    private final java.util.LinkedList list = new java.util.LinkedList();

    public boolean add(Object element) {
        return this.list.add(element);
    }

    public void addLast(Object element) {
        this.list.addLast(element);
    }

    public Object getLast() {
        return this.list.getLast();
    }

    public Object removeLast() {
        return this.list.removeLast();
    }

    public int size() {
        return this.list.size();
    }
}
