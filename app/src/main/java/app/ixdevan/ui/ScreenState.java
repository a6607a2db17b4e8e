/*
 * Empty base type that EditingState, ErrorState and IdleState extend.
 */
package app.ixdevan.ui;

public abstract class ScreenState {
}
