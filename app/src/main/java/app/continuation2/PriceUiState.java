package app.continuation2;

/** UI state of the price step. */
public interface PriceUiState {
}
