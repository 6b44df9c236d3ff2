/*
 * Common Iterator superclass, extended by HeapIterator; holds one package-wide static int.
 */
package app.collections;

import com.sun.java.util.collections.Iterator;

abstract class BaseIterator implements Iterator {
    static int flag;
}
