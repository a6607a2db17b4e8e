/*
 * Events the deposit category step emits: choose a subcategory, possibly with one already
 * preselected, confirm the category, or leave the deposit.
 */
package fr.ixvator.addeposit.categories

import fr.ixvator.core.categories.Subcategory

sealed class DepositCategoryEvent {
    class SelectSubcategoryEvent(val preSelectedSubcategory: Subcategory?) : DepositCategoryEvent()
    object CategoryValidatedEvent : DepositCategoryEvent()
    object ExitDepositEvent : DepositCategoryEvent()
}
