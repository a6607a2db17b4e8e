/*
 * Holds everything the edit summary screen renders, including the submit loading flag.
 */
package app.qualerex

import androidx.annotation.StringRes

/**
 * errorMessage is a string resource id or null, and adOptionsAwareness may also be null.
 */
data class EditSummaryScreenState(
    val screenTitle: String,
    val summaryHeader: EditSummaryHeaderState,
    val summaryItems: List<EditSummaryItemState>,
    @StringRes val errorMessage: Int?,
    val isSubmitButtonLoading: Boolean,
    val adOptionsAwareness: AdOptionsPricingAwareness?,
)
