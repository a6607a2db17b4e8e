/*
 * Declares an interface with no methods, so it adds only a type.
 */
package app.ui.compose10;

public interface ScreenMarker {
}
