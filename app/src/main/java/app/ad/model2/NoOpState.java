/*
 * Stateless StateMarker implementation shared through its INSTANCE field.
 */
package app.ad.model2;

public final class NoOpState implements StateMarker {
    public static final NoOpState INSTANCE = new NoOpState();
}
