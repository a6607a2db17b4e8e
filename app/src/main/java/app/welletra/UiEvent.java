/*
 * Declares an empty interface that only extends UiAction, so every implementer is also a UiAction.
 */
package app.welletra;

public interface UiEvent extends UiAction {
}
