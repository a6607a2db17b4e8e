/*
 * Empty final class that declares no members, state or behavior.
 */
package accountblocked.nav;

public final class LoginSecondaryPlaceholder {
}
