/*
 * Defines the closed set of user actions that the category screen can emit, as one sealed
 * hierarchy, so an exhaustive when expression over it must handle every case. Actions that carry
 * input hold it as data class fields, and the others are singleton data objects.
 */
package fr.ixvator.features.obvenex.ui.pages.category.model

import fr.ixvator.core.categories.AdType
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory

sealed class CategoryScreenEvent {
    /**
     * The Boolean carries the list's target visibility, not a request to flip it.
     */
    data class CategoryListDisplayToggle(val display: Boolean) : CategoryScreenEvent()
    data class AdTypeSelected(val adType: AdType) : CategoryScreenEvent()
    /**
     * Carries both the parent category and the chosen subcategory.
     */
    data class SubCategorySelected(val category: Category, val subcategory: Subcategory) : CategoryScreenEvent()
    data object RetryClicked : CategoryScreenEvent()
    data object ExitDepositClicked : CategoryScreenEvent()
    data class TitleTextChanged(val text: String) : CategoryScreenEvent()
    data object AcceptDraftDepositClicked : CategoryScreenEvent()
    data object DismissResumeDepositClicked : CategoryScreenEvent()
    data object LegalMentionsClicked : CategoryScreenEvent()

    data object ContinueClicked : CategoryScreenEvent()
    data object IsbnBookJourneyClicked : CategoryScreenEvent()
    data object ManualBookJourneyClicked : CategoryScreenEvent()
}
