/*
 * Runs three demonstrations from main: a BinaryHeap of capacity 4 holding three Score values,
 * printed and then polled; a Group tree of root, left, leaf and a null-valued right child, walked
 * through Tree's iterator; and UrlCodec decoding "a%41+b", which UrlCodecTest expects to give "aA
 * b".
 */
import app.collections.BinaryHeap;
import app.collections.Group;
import app.collections.Tree;
import app.collections.UrlCodec;

import com.sun.java.util.collections.Comparable;
import com.sun.java.util.collections.Iterator;

public class Example {
    static class Score implements Comparable {
        final int value;

        Score(int value) {
            this.value = value;
        }

        public int compareTo(Object other) {
            return this.value - ((Score)other).value;
        }

        public String toString() {
            return "" + this.value;
        }
    }

    public static void main(String[] args) {
        BinaryHeap heap = new BinaryHeap(4);
        heap.insert(new Score(3));
        heap.insert(new Score(9));
        heap.insert(new Score(5));
        // Concatenation runs left to right, so the heap's toString lists all three scores before
        // poll removes the largest, 9.
        System.out.println("heap " + heap + ", largest " + heap.poll());

        Group root = new Group("root");
        Group left = new Group("left");
        left.add("leaf", new Group("leaf"));
        root.add("left", left);
        root.add("right", new Group(null));
        Iterator values = new Tree(root).iterator();
        while(values.hasNext()) {
            System.out.println("tree value " + values.next());
        }

        System.out.println("decoded " + UrlCodec.urlDecode("a%41+b"));
    }
}
