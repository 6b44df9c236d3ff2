/*
 * A contract for entries that report a size and accept a new one. SizedCache sums these sizes into
 * its running total.
 */
package app.collections;

public interface Sized {
    int size();

    void setSize(int size);
}
