/*
 * View state for the title validation button, plus an optional deposit title.
 */
package fr.ixvator.features.addeposit.ui.pages.categories

internal data class DepositCategorySuggestionViewsState(
    val isValidationTitleButtonVisible: Boolean,
    val isValidationTitleButtonEnabled: Boolean,
    val depositTitle: String? = null
)
