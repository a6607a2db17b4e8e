/*
 * Stateless NavigationTarget with a shared INSTANCE; no equals, so comparison is by identity.
 */
package app.home.deeplink;

public final class DefaultTarget implements NavigationTarget {
   public static final DefaultTarget INSTANCE = new DefaultTarget();
}
