/*
 * Provides a single shared instance, INSTANCE, of a class that holds no state.
 */
package pointer.input;

public final class EmptyHolder {
    public static final EmptyHolder INSTANCE = new EmptyHolder();
}
