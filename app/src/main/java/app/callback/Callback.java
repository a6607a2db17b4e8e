/*
 * Single-method interface whose run takes no arguments and returns nothing.
 */
package app.callback;

public interface Callback {
    void run();
}
