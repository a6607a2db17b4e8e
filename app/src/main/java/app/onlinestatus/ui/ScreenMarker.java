/*
 * Empty marker interface with no members and no behaviour of its own.
 */
package app.onlinestatus.ui;

public interface ScreenMarker {
}
