/*
 * Empty abstract base extended by the screen badge singletons in this package.
 */
package app.badge;

public abstract class ScreenBadge {
}
