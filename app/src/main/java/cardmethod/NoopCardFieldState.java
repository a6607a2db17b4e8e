/*
 * Stateless CardFieldMarker with one shared INSTANCE and no methods of its own.
 */
package cardmethod;

public final class NoopCardFieldState implements CardFieldMarker {
    public static final NoopCardFieldState INSTANCE = new NoopCardFieldState();
}
