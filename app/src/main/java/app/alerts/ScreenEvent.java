/*
 * Empty subtype of UiEvent; implementing it requires no methods.
 */
package app.alerts;

public interface ScreenEvent extends UiEvent {
}
