/*
 * Stateless NavigationTarget with a shared INSTANCE; no equals, so comparison is by identity.
 */
package app.home.deeplink;

public final class ProfileTarget implements NavigationTarget {
   public static final ProfileTarget INSTANCE = new ProfileTarget();
}
