/*
 * Navigation action carrying a single int; equals is not overridden, so two instances with the
 * same count are still unequal.
 */
package app.search.actions;

public final class ShowIntegerAction extends NavigationAction {
    public final int count;

    public ShowIntegerAction(int count) {
        this.count = count;
    }

    public final int getCount() {
        return this.count;
    }
}
