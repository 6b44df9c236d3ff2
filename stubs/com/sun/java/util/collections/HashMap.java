// Stand-in for the JDK 1.1 collections backport, which no registry serves: only the members this project calls.
package com.sun.java.util.collections;

public class HashMap {
    private final java.util.HashMap map;

    public HashMap(int capacity, float loadFactor) {
        this.map = new java.util.HashMap(capacity, loadFactor);
    }

    public Object get(Object key) {
        return this.map.get(key);
    }

    public Object put(Object key, Object value) {
        return this.map.put(key, value);
    }

    public Object remove(Object key) {
        return this.map.remove(key);
    }

    // A snapshot of the entries, each seen through Map.Entry.
    public Set entrySet() {
        HashSet entries = new HashSet(this.map.size() + 1, 0.75F);
        java.util.Iterator iterator = this.map.entrySet().iterator();
        while(iterator.hasNext()) {
            final java.util.Map.Entry entry = (java.util.Map.Entry)iterator.next();
            entries.add(new Map.Entry() {
                public Object getKey() {
                    return entry.getKey();
                }

                public Object getValue() {
                    return entry.getValue();
                }
            });
        }
        return entries;
    }

    public String toString() {
        return this.map.toString();
    }
}
