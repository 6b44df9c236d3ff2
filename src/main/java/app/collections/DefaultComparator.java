/*
 * Compares two Integer objects by value, giving -1, 0 or 1; any other argument type fails the cast
 * with ClassCastException.
 */
package app.collections;

import com.sun.java.util.collections.Comparator;

class DefaultComparator implements Comparator {
    public int compare(Object first, Object second) {
        int left = ((Integer)first).intValue();
        int right = ((Integer)second).intValue();
        return left < right ? -1 : (left == right ? 0 : 1);
    }
}
