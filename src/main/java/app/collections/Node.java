/*
 * Link cell for LinkedSet, whose add sets both fields.
 */
package app.collections;

public class Node {
    Node next;
    Node previous;
}
