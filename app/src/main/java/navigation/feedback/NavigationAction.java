/*
 * Declares an empty abstract base for navigation actions, including tab destinations.
 */
package navigation.feedback;

public abstract class NavigationAction {
}
