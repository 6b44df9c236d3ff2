/*
 * Holds one public static boolean, false until some code sets it.
 */
package app.core.common.config;

public class Flags {
    public static boolean flag;
}
