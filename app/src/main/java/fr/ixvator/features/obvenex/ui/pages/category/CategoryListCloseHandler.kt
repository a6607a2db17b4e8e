package fr.ixvator.features.obvenex.ui.pages.category

import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent

/**
 * Wrapper function to close the category list bottomsheet.
 */
internal class CategoryListCloseHandler(
    private val onEvent: (CategoryScreenEvent) -> Unit
) : () -> Unit {
    /**
     * Sends the same toggle event as the collector's Hidden case, so closing by code and by swipe
     * reach the same state.
     */
    override fun invoke() {
        onEvent.invoke(CategoryScreenEvent.CategoryListDisplayToggle(false))
    }
}
