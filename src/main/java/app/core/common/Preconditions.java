/*
 * Throws IllegalStateException carrying the given message when the condition is false.
 */
package app.core.common;

public class Preconditions {
    public static void check(boolean condition, String message) {
        if(!condition) {
            throw new IllegalStateException(message);
        }
    }
}
