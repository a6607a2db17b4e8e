/*
 * Navigation action carrying two Strings, first and second, read back through getters; equality is
 * identity-based because equals is not overridden.
 */
package app.search.actions;

public final class ShowTwoTextsAction extends NavigationAction {
    public final String first;
    public final String second;

    public ShowTwoTextsAction(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
