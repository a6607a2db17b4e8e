/*
 * Final class with one shared static instance, INSTANCE, and nothing else.
 */
package state;

public final class EmptyState {
   public static final EmptyState INSTANCE = new EmptyState();
}
