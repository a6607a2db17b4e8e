/*
 * States of loading deposit categories: in progress, finished with the list of categories, or
 * failed, with a flag saying whether the failure came from the network.
 */
package fr.ixvator.addeposit.categories

import fr.ixvator.core.categories.Category

sealed class LoadDepositCategoryState {
    object LoadCategoryState : LoadDepositCategoryState()
    class LoadCompleteState(val categories: List<Category>) : LoadDepositCategoryState()
    class LoadingErrorState(val isNetwork: Boolean) : LoadDepositCategoryState()

}
