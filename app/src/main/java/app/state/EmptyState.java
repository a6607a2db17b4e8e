/*
 * Stateless StateMarker with one shared INSTANCE; it defines no fields or methods.
 */
package app.state;

public final class EmptyState implements StateMarker {
   public static final EmptyState INSTANCE = new EmptyState();
}
