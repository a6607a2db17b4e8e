/*
 * Failure variant of NotificationPreferencesResult that carries a list of scopes and compares by
 * the value of that list.
 */
package app.notifications;

import app.dispatch.ParcelListReader;

import java.util.ArrayList;
import java.util.List;

public final class NotificationPreferencesError extends NotificationPreferencesResult {

    public final ArrayList scopes;

    /**
     * Stores the caller's list as is, and getScopes returns that same list, so callers share it
     * and can change it.
     */
    public NotificationPreferencesError(ArrayList scopes) {
        this.scopes = scopes;
    }

    @Override
    public final List getScopes() {
        return this.scopes;
    }

    @Override
    public final boolean equals(Object o) {
        // Both result subclasses are final, so instanceof here means the exact class: an error and
        // a success with equal scopes are never equal.
        if (this != o) {
            if (o instanceof NotificationPreferencesError) {
                NotificationPreferencesError notificationPreferencesError = (NotificationPreferencesError) o;
                if (this.scopes.equals(notificationPreferencesError.scopes)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.scopes.hashCode();
    }

    @Override
    public final String toString() {
        return ParcelListReader.wrapList("NotificationPreferencesError(scopes=", ")", this.scopes);
    }
}
