/*
 * Immutable key and value pair; Group stores one per child, the child Group as value.
 */
package app.collections;

class Member {
    private final Object key;
    private final Object value;

    Member(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    Object key() {
        return this.key;
    }

    Object value() {
        return this.value;
    }
}
