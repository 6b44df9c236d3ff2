/*
 * A tree node: a value plus an ordered ArrayList of Member entries, each pairing a key with a
 * child Group. add appends, and GroupTest expects keys() and children() to follow that order; the
 * static accessors give package code the list and its entries by index.
 */
package app.collections;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Iterator;

public class Group {
    private final Object value;
    private final ArrayList members;

    public Group(Object value) {
        this.value = value;
        this.members = new ArrayList();
    }

    Object value() {
        return this.value;
    }

    public void add(Object key, Group child) {
        this.members.add(new Member(key, child));
    }

    public Iterator keys() {
        return new KeyIterator(this, null);
    }

    public Iterator children() {
        return new ValueIterator(this, null);
    }

    static ArrayList members(Group group) {
        return group.members;
    }

    static Member member(Group group, int index) {
        return (Member)group.members.get(index);
    }
}
