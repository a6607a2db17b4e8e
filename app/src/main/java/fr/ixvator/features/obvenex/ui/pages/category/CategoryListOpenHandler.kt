/*
 * Zero-argument callable that opens the category list by sending a display toggle set to true to
 * onEvent.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent

internal class CategoryListOpenHandler(
    private val onEvent: (CategoryScreenEvent) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onEvent(CategoryScreenEvent.CategoryListDisplayToggle(true))
    }
}
