/*
 * Exercises SizedCache with Entry, a Sized whose size can be reset: put, get, touch and remove;
 * displacement once capacity is passed; removed keys never chosen for eviction later; the size
 * check against the average entry; and rejection of a capacity below 1.
 */
package app.collections;

import static org.junit.Assert.*;

import com.sun.java.util.collections.Iterator;
import org.junit.Test;

public class SizedCacheTest {
    static class Entry implements Sized {
        int size;

        Entry(int size) {
            this.size = size;
        }

        public int size() {
            return this.size;
        }

        public void setSize(int size) {
            this.size = size;
        }
    }

    @Test
    public void keepsEntries() {
        SizedCache cache = new SizedCache(3);
        Entry entry = new Entry(2);
        assertNull(cache.put("a", entry));
        assertSame(entry, cache.get("a"));
        assertTrue(cache.touch("a"));
        assertFalse(cache.touch("missing"));
        assertSame(entry, cache.get("a"));
        assertSame(entry, cache.remove("a"));
        assertNull(cache.get("a"));
        assertNull(cache.remove("a"));
    }

    @Test
    public void putPastCapacityEvictsSmallEntry() {
        SizedCache cache = new SizedCache(2);
        cache.put("small", new Entry(1));
        cache.put("large", new Entry(50));
        assertTrue(cache.isFull());
        // Capacity 2 holds sizes 1 and 50; putting a third of size 60 must return the evicted key
        // "small", not its value, and leave two entries.
        assertEquals("small", cache.put("larger", new Entry(60)));
        assertNull(cache.get("small"));
        assertNotNull(cache.get("large"));
        Iterator entries = cache.entries().iterator();
        int count = 0;
        while(entries.hasNext()) {
            entries.next();
            ++count;
        }
        assertEquals(2, count);
    }

    @Test
    public void removedKeyIsNotEvictedLater() {
        SizedCache cache = new SizedCache(10);
        for(int i = 0; i <= 10; ++i) {
            cache.put("old" + i, new Entry(1));
        }
        for(int i = 0; i <= 10; ++i) {
            cache.remove("old" + i);
        }
        // All 11 old keys were removed, so ten new ones fit without eviction, and the eleventh put
        // must evict one of the new keys rather than a removed one.
        for(int i = 0; i < 10; ++i) {
            assertNull(cache.put("new" + i, new Entry(1)));
        }
        Object evicted = cache.put("new10", new Entry(1));
        assertTrue(((String)evicted).startsWith("new"));
        assertNull(cache.get(evicted));
    }

    @Test
    public void oversizedAgainstAverage() {
        SizedCache cache = new SizedCache(4);
        cache.put("a", new Entry(10));
        cache.put("b", new Entry(10));
        // Two entries of size 10 average 10; size 15 passes and 16 counts as oversized, so the
        // limit lies between 1.5 and 1.6 times the average.
        assertFalse(cache.isOversized(new Entry(15)));
        assertTrue(cache.isOversized(new Entry(16)));
    }

    @Test(expected = IllegalArgumentException.class)
    public void capacityBelowOneThrows() {
        new SizedCache(0);
    }
}
