/*
 * Declares an interface with no members, usable only as a common type.
 */
package app.adview;

public interface ScreenState {
}
