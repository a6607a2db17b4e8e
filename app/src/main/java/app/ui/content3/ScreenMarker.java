/*
 * Empty marker interface that declares no methods.
 */
package app.ui.content3;

public interface ScreenMarker {
}
