/*
 * Empty marker interface that narrows UiEvent; it adds no methods.
 */
package app.alerts;

public interface DialogEvent extends UiEvent {
}
