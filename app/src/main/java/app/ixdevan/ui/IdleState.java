/*
 * Idle screen state with no data; equality is by identity, so comparisons match only the shared
 * instance.
 */
package app.ixdevan.ui;

public final class IdleState extends ScreenState {
    public static final IdleState instance = new IdleState();
}
