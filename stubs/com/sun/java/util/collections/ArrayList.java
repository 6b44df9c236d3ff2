// Stand-in for the JDK 1.1 collections backport, which no registry serves: only the members this project calls.
package com.sun.java.util.collections;

public class ArrayList {
    private final java.util.ArrayList list = new java.util.ArrayList();

    public boolean add(Object element) {
        return this.list.add(element);
    }

    public Object get(int index) {
        return this.list.get(index);
    }

    public int size() {
        return this.list.size();
    }
}
