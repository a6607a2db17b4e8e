/*
 * Provides one shared, stateless instance of this navigation event, compared by identity.
 */
package navigation.feedback;

public final class NavigateBack extends NavigationEvent2 {
    public static final NavigateBack INSTANCE = new NavigateBack();
}
