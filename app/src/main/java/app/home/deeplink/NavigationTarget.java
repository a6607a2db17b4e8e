/*
 * Common member-free type for targets such as AdTarget, MessagesTarget and ProfileTarget.
 */
package app.home.deeplink;

public interface NavigationTarget {
}
