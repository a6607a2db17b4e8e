/*
 * Success variant of NotificationPreferencesResult that mirrors the error variant field for field,
 * holding a scopes list compared by value.
 */
package app.notifications;

import app.dispatch.ParcelListReader;

import java.util.ArrayList;
import java.util.List;

public final class NotificationPreferencesSuccess extends NotificationPreferencesResult {

    public final ArrayList scopes;

    /**
     * Keeps the caller's list reference. A null list is accepted here but makes equals and
     * hashCode throw NullPointerException.
     */
    public NotificationPreferencesSuccess(ArrayList scopes) {
        this.scopes = scopes;
    }

    @Override
    public final List getScopes() {
        return this.scopes;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NotificationPreferencesSuccess) {
                NotificationPreferencesSuccess notificationPreferencesSuccess = (NotificationPreferencesSuccess) o;
                if (this.scopes.equals(notificationPreferencesSuccess.scopes)) {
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

    /**
     * Builds its text by handing the prefix, the closing parenthesis and the list to
     * ParcelListReader.wrapList.
     */
    @Override
    public final String toString() {
        return ParcelListReader.wrapList("NotificationPreferencesSuccess(scopes=", ")", this.scopes);
    }
}
