/*
 * Declares an empty abstract base for navigation events, such as NavigateBack and
 * NavigateToDestination.
 */
package navigation.feedback;

public abstract class NavigationEvent2 {
}
