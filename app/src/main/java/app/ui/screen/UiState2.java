/*
 * Empty interface with no members; LoadingState2 is one implementation of it.
 */
package app.ui.screen;

public interface UiState2 {
}
