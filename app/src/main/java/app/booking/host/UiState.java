/*
 * Abstract, member-less base for screen states such as IdleUiState and LoadingUiState.
 */
package app.booking.host;

public abstract class UiState {
}
