/*
 * Declares an empty marker interface; UiEvent extends it.
 */
package app.welletra;

public interface UiAction {
}
