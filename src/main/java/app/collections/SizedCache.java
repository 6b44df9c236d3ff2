/*
 * Holds up to capacity Sized entries in a HashMap and keeps a running total of their sizes, used
 * for averages. put counts only new keys, and once the count goes past capacity, evict removes one
 * key from a batch of eviction candidates. When that batch is empty, collectCandidates refills it
 * with entries that are small relative to the average. remove and evict keep count, totalSize and
 * the candidate set in step with the map, and touch sets an entry's size to 1.
 */
package app.collections;

import app.core.common.config.Flags;

import com.sun.java.util.collections.HashMap;
import com.sun.java.util.collections.HashSet;
import com.sun.java.util.collections.Iterator;
import com.sun.java.util.collections.Map;
import com.sun.java.util.collections.Set;

public class SizedCache {
    HashMap map;
    private int count;
    private int capacity;
    private long totalSize;
    /**
     * Keys picked for eviction. evict takes keys from this set, and it is refilled only once it is
     * empty.
     */
    private HashSet evictionCandidates;
    private int evictBatch;

    public SizedCache(int capacity) {
        int flag = BaseIterator.flag;
        this.count = 0;
        this.capacity = 0;
        this.totalSize = 0L;
        this.evictBatch = 0;
        // A capacity below 1 is rejected.
        if(capacity < 1) {
            throw new IllegalArgumentException();
        } else {
            // The initial size keeps capacity entries under the 0.75 load factor: a capacity of
            // 100 gives 100/0.75 + 10, cast to 143.
            this.map = new HashMap((int)(capacity / 0.75D + 10.0D), 0.75F);
            this.capacity = capacity;
            this.evictionCandidates = new HashSet((int)(capacity / 0.75D + 5.0D), 0.75F);
            // About a tenth of capacity plus one: a capacity of 100 gives a batch of 11, and a
            // capacity of 5 gives 1.
            this.evictBatch = capacity / 10 + 1;
            if(flag != 0) {
                Flags.flag = !Flags.flag;
            }

        }
    }

    public boolean touch(Object key) {
        Sized entry;
        if((entry = (Sized)this.map.get(key)) != null) {
            entry.setSize(1);
            this.totalSize += 1L;
            return true;
        } else {
            return false;
        }
    }

    public Sized get(Object key) {
        return (Sized)this.map.get(key);
    }

    public Sized remove(Object key) {
        Sized entry;
        if((entry = (Sized)this.map.remove(key)) != null) {
            this.totalSize -= entry.size();
            --this.count;
            this.evictionCandidates.remove(key);
        }

        return entry;
    }

    // Returns the key evicted to make room, or null if none was.
    public Object put(Object key, Sized entry) {
        // Replacing an existing key keeps the count the same and only takes the old size off the
        // total. A new key raises the count, and going past capacity evicts one key, which can be
        // the key just added.
        Sized previous = (Sized)this.map.put(key, entry);
        this.totalSize += entry.size();
        Object evicted = null;
        if(previous == null) {
            ++this.count;
            if(this.count > this.capacity) {
                evicted = this.evict();
            }
        } else {
            this.totalSize -= previous.size();
        }

        return evicted;
    }

    private Object evict() {
        // Candidates are gathered only when the previous batch is used up.
        if(this.evictionCandidates.size() <= 0) {
            this.collectCandidates();
        }

        // Takes whichever key the HashSet iterator yields first, so the order among candidates is
        // not defined.
        Object key = this.evictionCandidates.iterator().next();
        Sized entry = (Sized)this.map.remove(key);
        this.evictionCandidates.remove(key);
        --this.count;
        this.totalSize -= entry.size();
        return key;
    }

    public boolean isOversized(Sized entry) {
        // Uses the integer average of sizes, or 0 when the cache is empty. With a total of 40 over
        // 4 entries the average is 10, so a size of 16 is oversized and 15 is not.
        int average = this.count == 0 ? 0 : (int)(this.totalSize / this.count);
        return entry.size() > average + 5;
    }

    public boolean isFull() {
        // Uses >=, so a cache holding exactly capacity entries reports full, even though put
        // evicts only when the count exceeds capacity.
        return this.count >= this.capacity;
    }

    // Gathers up to evictBatch keys whose size is below 1.1 times the average.
    private void collectCandidates() {
        int flag = BaseIterator.flag;
        Iterator entries = this.map.entrySet().iterator();
        // The division is done on integers before scaling. A total of 95 over 10 entries gives 9,
        // then 1.1 × 9 = 9.9, cast to 9, plus 1 gives 10, so sizes up to 9 qualify. evict calls
        // this only when count is above capacity, so count is not zero here.
        int threshold = (int)(1.1D * (float)(this.totalSize / this.count)) + 1;
        boolean checkNext = flag == 0;
        while(true) {
            Object current;
            if(checkNext) {
                if(!entries.hasNext()) {
                    return;
                }

                current = this.evictionCandidates;
                if(flag == 0) {
                    // Before each entry is read, the batch is checked against evictBatch.
                    // Collection stops when the batch is full or the map runs out.
                    if(this.evictionCandidates.size() < this.evictBatch) {
                        checkNext = false;
                        continue;
                    }

                    return;
                }
            } else {
                current = entries.next();
            }

            Map.Entry entry = (Map.Entry)current;
            if(((Sized)entry.getValue()).size() < threshold) {
                this.evictionCandidates.add(entry.getKey());
            }

            checkNext = true;
        }
    }

    public Set entries() {
        // Returns the map's own entry set, not a copy. Changes made through it are not reflected
        // in count, totalSize or the candidate set.
        return this.map.entrySet();
    }

    public String toString() {
        return this.map.toString();
    }
}
