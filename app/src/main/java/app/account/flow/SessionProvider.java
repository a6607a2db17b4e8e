/*
 * Supplies a session, typed as BadgeBase, through its one method provideSession.
 */
package app.account.flow;

import adreport.ui.BadgeBase;

public interface SessionProvider {
    BadgeBase provideSession();
}
