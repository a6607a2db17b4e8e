/*
 * Provides one shared, stateless navigation action instance, compared by identity.
 */
package navigation.feedback;

public final class NavigateUp extends NavigationAction {
    public static final NavigateUp INSTANCE = new NavigateUp();
}
