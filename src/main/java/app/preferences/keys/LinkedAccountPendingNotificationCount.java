/*
 * Declares the shared int key linked_account_pending_notification with default 0, which autoboxes
 * to Integer, not Long, because it has no L suffix.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class LinkedAccountPendingNotificationCount extends TypedPrefKey {
    public static final LinkedAccountPendingNotificationCount KEY =
            new LinkedAccountPendingNotificationCount(
                    PrefKeyFactory.intKey("linked_account_pending_notification"), 0);

    public LinkedAccountPendingNotificationCount(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Name and default are ignored, so every instance equals KEY, and hashCode returns a
        // constant to match.
        return this == other || other instanceof LinkedAccountPendingNotificationCount;
    }

    @Override
    public int hashCode() {
        return -1268819867;
    }

    @Override
    public String toString() {
        return "LinkedAccountPendingNotificationCount";
    }
}
