/*
 * Events for the deposit category page: subcategory selection, a validated category option, draft
 * deposit availability or failure, and exit.
 */
package fr.ixvator.features.addeposit.ui.pages.categories

import fr.ixvator.core.categories.Subcategory

internal sealed class DepositCategoryEvent {
    /**
     * preSelectedSubcategory may be null, and onTopOfWarningDialog is false unless the sender sets
     * it.
     */
    class SelectSubcategoryEvent(
        val preSelectedSubcategory: Subcategory?,
        val onTopOfWarningDialog: Boolean = false
    ) : DepositCategoryEvent()

    class CategoryValidatedEvent(
        val option: DepositCategoryInterface.DepositCategoryOption
    ) : DepositCategoryEvent()

    class DraftDepositAvailableEvent(val draftDepositName: String) : DepositCategoryEvent()
    object DraftDepositErrorEvent : DepositCategoryEvent()
    object ExitDepositEvent : DepositCategoryEvent()
}
