/*
 * Holds one NotificationTracker, set once at construction and final.
 */
package app.coroutines2;

public final class FieldHolder {
    public final NotificationTracker delegate;

    public FieldHolder(NotificationTracker delegate) {
        this.delegate = delegate;
    }
}
