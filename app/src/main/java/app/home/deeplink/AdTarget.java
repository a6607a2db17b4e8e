/*
 * Stateless NavigationTarget with a shared INSTANCE; no equals, so comparison is by identity.
 */
package app.home.deeplink;

public final class AdTarget implements NavigationTarget {
   public static final AdTarget INSTANCE = new AdTarget();
}
