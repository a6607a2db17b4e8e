/*
 * Two fixed DefaultState instances, FIRST and SECOND, that differ by identity only.
 */
package app.states;

public final class DefaultState extends BaseState {

    public static final DefaultState FIRST = new DefaultState();

    public static final DefaultState SECOND = new DefaultState();
}
