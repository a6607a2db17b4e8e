/*
 * UiState2 sub-type that groups the toggle states.
 */
package app.dispatch10;

public interface ToggleStateGroup extends UiState2 {
}
