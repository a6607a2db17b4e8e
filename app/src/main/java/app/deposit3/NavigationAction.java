/*
 * Empty abstract base for navigation actions such as DirectNavigation; it defines no members.
 */
package app.deposit3;

public abstract class NavigationAction {
}
