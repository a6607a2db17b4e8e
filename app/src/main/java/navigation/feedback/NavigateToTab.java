/*
 * Provides three shared tab destinations with no state, told apart only by object identity, since
 * equals is not overridden.
 */
package navigation.feedback;

public final class NavigateToTab extends TabDestination {
    public static final NavigateToTab FIRST = new NavigateToTab();
    public static final NavigateToTab SECOND = new NavigateToTab();
    public static final NavigateToTab THIRD = new NavigateToTab();
}
