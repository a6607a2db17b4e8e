/*
 * An Action2 with no data, reached through the single shared INSTANCE.
 */
package app.ui.actions;

public final class NoOpAction extends Action2 {

    public static final NoOpAction INSTANCE = new NoOpAction();
}
