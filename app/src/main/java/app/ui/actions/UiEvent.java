/*
 * Declares no members, so implementing it adds no methods.
 */
package app.ui.actions;

public interface UiEvent {
}
