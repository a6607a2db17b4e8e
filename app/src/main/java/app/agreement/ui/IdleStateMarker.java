/*
 * A final, stateless SuspendStateMarker that offers one shared instance through INSTANCE.
 */
package app.agreement.ui;

public final class IdleStateMarker implements SuspendStateMarker {
    public static final IdleStateMarker INSTANCE = new IdleStateMarker();
}
