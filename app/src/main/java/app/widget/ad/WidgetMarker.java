/*
 * Declares a method-free interface, so implementing it requires nothing.
 */
package app.widget.ad;

public interface WidgetMarker {
}
