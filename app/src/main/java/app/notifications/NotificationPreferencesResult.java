/*
 * Abstract base for notification preference outcomes; every concrete subclass must supply its
 * scopes list through getScopes.
 */
package app.notifications;

import java.util.List;

public abstract class NotificationPreferencesResult {

    public abstract List getScopes();
}
