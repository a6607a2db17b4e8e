/*
 * A final, stateless SuspendStateMarker that offers one shared instance through INSTANCE.
 */
package app.agreement.ui;

public final class EmptyStateMarker implements SuspendStateMarker {
    public static final EmptyStateMarker INSTANCE = new EmptyStateMarker();
}
