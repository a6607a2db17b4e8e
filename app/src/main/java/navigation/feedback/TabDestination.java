/*
 * Declares an empty abstract navigation action that the tab destination instances extend.
 */
package navigation.feedback;

public abstract class TabDestination extends NavigationAction {
}
