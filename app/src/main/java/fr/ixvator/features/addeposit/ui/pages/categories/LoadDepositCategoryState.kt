/*
 * Category loading states: in progress, failed with a network flag, or complete with the loaded
 * categories.
 */
package fr.ixvator.features.addeposit.ui.pages.categories

import fr.ixvator.core.categories.Category

internal sealed class LoadDepositCategoryState {
    object LoadCategoryState : LoadDepositCategoryState()
    class LoadingErrorState(val isNetwork: Boolean) : LoadDepositCategoryState()
    class LoadCompleteState(val categories: List<Category>) : LoadDepositCategoryState()
}
