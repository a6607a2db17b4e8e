/*
 * Stateless NavState subclass used as a singleton through its INSTANCE field.
 */
package app.navstate;

public final class IdleNavState extends NavState {
    public static final IdleNavState INSTANCE = new IdleNavState();
}
