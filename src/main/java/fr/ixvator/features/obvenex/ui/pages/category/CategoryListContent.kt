/*
 * Renders the category list in a bottom sheet from the screen state, reading the load state on
 * each composition and sending subcategory picks back as events.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryState
import fr.ixvator.features.obvenex.ui.pages.category.model.LoadDepositCategoryState

/**
 * Category list bottomsheet content, shown once the categories of [categoryScreenState] are loaded.
 * Selecting a subcategory also closes the list.
 */
internal class CategoryListContent (
    private val categoryScreenState: CategoryState,
    private val onEvent: (CategoryScreenEvent) -> Unit
){
    @Composable
    operator fun invoke(sheetScope: ColumnScope) {
        val state = categoryScreenState.loadCategoryState
        // The safe cast yields null for any other load state, and a null category list is skipped
        // too, so in either case the sheet renders nothing.
        val deposit = (state as? LoadDepositCategoryState.LoadCompleteState)
        deposit?.categories?.let {
            // A pick sends the selection before the close toggle, and no back action is offered.
            CategoriesListScreen(
                categories = it,
                onSubCategorySelected = { category, subcategory ->
                    onEvent(CategoryScreenEvent.SubCategorySelected(category, subcategory))
                    onEvent(CategoryScreenEvent.CategoryListDisplayToggle(false))
                },
                onBackClicked = null
            )
        }
    }
}
