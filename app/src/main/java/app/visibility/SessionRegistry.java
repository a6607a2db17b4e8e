/*
 * Process-wide singleton with two session lists: one for WebView sessions, one for plain view
 * sessions.
 */
package app.visibility;

import java.util.ArrayList;

public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();
    public final ArrayList webViewSessions = new ArrayList();
    public final ArrayList viewSessions = new ArrayList();
}
