/*
 * Single shared idle state in the UiState hierarchy; holds no data.
 */
package app.booking.host;

public final class IdleUiState extends UiState {
    public static final IdleUiState valueOf = new IdleUiState();
}
