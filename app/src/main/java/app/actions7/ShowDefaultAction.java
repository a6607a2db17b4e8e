/*
 * Stateless show action exposed through a single shared instance.
 */
package app.actions7;

public final class ShowDefaultAction implements ShowAction {

    public static final ShowDefaultAction INSTANCE = new ShowDefaultAction();
}
