/*
 * Empty marker interface; it declares no methods, so implementing it only tags a type.
 */
package app.viewmodel2;

public interface UiEventMarker {
}
