/*
 * Abstract base class for the bottom bar package, with no fields or methods.
 */
package app.home.bottombar;

public abstract class BottomBarBase {
}
