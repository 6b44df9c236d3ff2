/*
 * Static helpers: boxAll copies an int array, in index order, into a new ArrayList of Integer, and
 * comparator returns a new DefaultComparator.
 */
package app.collections;

import com.sun.java.util.collections.ArrayList;
import com.sun.java.util.collections.Comparator;

public class IntArrays {
    public static ArrayList boxAll(int[] values) {
        ArrayList list = new ArrayList();
        int index = 0;
        boolean checkEnd = BaseIterator.flag == 0;

        // When the shared flag is zero, the bound is checked before each read, so an empty array
        // gives an empty list.
        while(!checkEnd || index < values.length) {
            list.add(new Integer(values[index]));
            ++index;
            checkEnd = true;
        }

        return list;
    }

    public static Comparator comparator() {
        return new DefaultComparator();
    }
}
