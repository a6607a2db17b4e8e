/*
 * Stateless NavigationTarget with a shared INSTANCE; no equals, so comparison is by identity.
 */
package app.home.deeplink;

public final class MessagesTarget implements NavigationTarget {
   public static final MessagesTarget INSTANCE = new MessagesTarget();
}
