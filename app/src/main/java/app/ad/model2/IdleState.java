/*
 * Single shared EmptyViewState instance, exposed as INSTANCE, with no state of its own.
 */
package app.ad.model2;

public final class IdleState extends EmptyViewState {
    public static final IdleState INSTANCE = new IdleState();
}
