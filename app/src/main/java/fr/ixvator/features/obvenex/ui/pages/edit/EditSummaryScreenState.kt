package fr.ixvator.features.obvenex.ui.pages.edit

import androidx.annotation.StringRes

/**
 * A data class that represents the state of the edit summary screen.
 *
 * @property screenTitle The title of the edit summary screen.
 * @property summaryHint The hint text for the edit summary screen.
 * @property summaryHeader The state of the header section of the edit summary screen.
 * @property summaryItems The list of summary items in the edit summary screen.
 * @property errorMessage The error message to display on the edit summary screen, if any.
 */
data class EditSummaryScreenState(
    val screenTitle: String = "",
    val summaryHint: String? = null,
    val summaryHeader: EditSummaryHeaderState,
    val summaryItems: List<EditSummaryItemState> = emptyList(),
    @StringRes val errorMessage: Int? = null
)
