/*
 * Abstract base with no members, extended by ActiveNavState and IdleNavState.
 */
package app.navstate;

public abstract class NavState {
}
