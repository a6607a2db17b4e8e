/*
 * Single shared loading state in the UiState hierarchy; holds no data.
 */
package app.booking.host;

public final class LoadingUiState extends UiState {
    public static final LoadingUiState valueOf = new LoadingUiState();
}
