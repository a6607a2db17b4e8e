/*
 * Two stateless NavigationAction instances, FIRST and SECOND; with no equals override, each equals
 * only itself.
 */
package app.deposit3;

public final class DirectNavigation extends NavigationAction {
    public static final DirectNavigation FIRST = new DirectNavigation();
    public static final DirectNavigation SECOND = new DirectNavigation();
}
