/*
 * UiState2 sub-type that groups refreshing states such as RefreshingState.
 */
package app.dispatch10;

public interface RefreshingStateGroup extends UiState2 {
}
