/*
 * Price UI state holding a fee rate and an optional category.
 */
package app.continuation2

internal data class ProSellerFee(
    val rate: Double,
    val category: String?,
) : PriceUiState
