/*
 * Zero-argument callable that forwards a retry click to the screen as a RetryClicked event.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent

internal class RetryClickHandler(
    private val onEvent: (CategoryScreenEvent) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onEvent(CategoryScreenEvent.RetryClicked)
    }
}
