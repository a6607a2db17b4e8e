/*
 * Holds one shared integer default, DEFAULT_VALUE, which is 0 once the class has loaded.
 */
package ui.util;

public abstract class Defaults {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
