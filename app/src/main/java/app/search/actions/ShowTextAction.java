/*
 * Navigation action carrying one String; equals is not overridden, so comparison stays by
 * identity.
 */
package app.search.actions;

public final class ShowTextAction extends NavigationAction {
    public final String text;

    public ShowTextAction(String text) {
        this.text = text;
    }

    public final String getText() {
        return this.text;
    }
}
