/*
 * Stateless show action exposed through a single shared instance.
 */
package app.actions7;

public final class ShowOtherAction implements ShowAction {

    public static final ShowOtherAction INSTANCE = new ShowOtherAction();
}
