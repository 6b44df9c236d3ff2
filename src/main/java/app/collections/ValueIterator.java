/*
 * Walks a Group's members by position and returns each member's value. hasNext reads the current
 * size of Group.members on every call.
 */
package app.collections;

import com.sun.java.util.collections.NoSuchElementException;

class ValueIterator extends BaseIterator {
    private final Group group;
    int index;

    private ValueIterator(Group group) {
        this.group = group;
        this.index = 0;
    }

    public boolean hasNext() {
        return this.index < Group.members(this.group).size();
    }

    public Object next() {
        if(!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            // The index advances only after the bounds check, so a failing next leaves the
            // position unchanged.
            Member member = Group.member(this.group, this.index++);
            return member.value();
        }
    }

    ValueIterator(Group group, Marker access) {
        this(group);
    }
}
