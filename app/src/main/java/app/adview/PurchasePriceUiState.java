/*
 * Memberless type; PurchasePriceRenderer reads a value of it and tests for EmptyState or
 * SuccessResult.
 */
package app.adview;

public interface PurchasePriceUiState {
}
