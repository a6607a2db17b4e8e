/*
 * Empty root type for the idle, refreshing and toggle UI states.
 */
package app.dispatch10;

public interface UiState2 {
}
