/*
 * Holds the data-review sheet's visibility, account holder fields and confirm-loading flag.
 */
package app.dispatch6

data class DataReviewUIState(
    val showBottomSheet: Boolean,
    val fullName: String?,
    val address: String?,
    val iban: String?,
    val confirmLoading: Boolean
)
