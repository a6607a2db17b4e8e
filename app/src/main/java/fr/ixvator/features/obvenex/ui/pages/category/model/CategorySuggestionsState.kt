/*
 * Models the category suggestion feature as one of seven states. Only Enabled and
 * CategorySuggestionsLoaded carry data; the rest are singleton data objects.
 */
package fr.ixvator.features.obvenex.ui.pages.category.model

import app.deposit.category2.DepositCategorySuggestion

sealed class CategorySuggestionsState {

    data object Disabled : CategorySuggestionsState()

    data class Enabled(val openKeyboard: Boolean) : CategorySuggestionsState()

    data object CategorySuggestionsLoading : CategorySuggestionsState()

    data object CategorySuggestionsInvalid : CategorySuggestionsState()

    /**
     * Carries the suggestion list to show, which may be empty.
     */
    data class CategorySuggestionsLoaded(val categorySuggestions: List<DepositCategorySuggestion>) : CategorySuggestionsState()

    data object CategorySuggestionSelected : CategorySuggestionsState()

    data object Reset : CategorySuggestionsState()
}
