/*
 * Stateless NavState subclass used as a singleton through its INSTANCE field.
 */
package app.navstate;

public final class ActiveNavState extends NavState {
    public static final ActiveNavState INSTANCE = new ActiveNavState();
}
