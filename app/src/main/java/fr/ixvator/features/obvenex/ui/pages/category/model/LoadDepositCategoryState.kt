/*
 * Models the three states of loading categories: still loading, failed with a Boolean flag named
 * isNetwork, or complete with an immutable category list.
 */
package fr.ixvator.features.obvenex.ui.pages.category.model

import fr.ixvator.core.categories.Category
import kotlinx.collections.immutable.ImmutableList

sealed class LoadDepositCategoryState {
    data object LoadCategoryState : LoadDepositCategoryState()
    class LoadingErrorState(val isNetwork: Boolean) : LoadDepositCategoryState()
    class LoadCompleteState(val categories: ImmutableList<Category>) : LoadDepositCategoryState()
}
