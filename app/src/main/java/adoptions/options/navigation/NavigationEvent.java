/*
 * Declares an empty abstract base class that BackNavigation extends.
 */
package adoptions.options.navigation;

public abstract class NavigationEvent {
}
