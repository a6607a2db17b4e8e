/*
 * Single-argument callable that forwards each title text change, unchanged, to the screen as a
 * TitleTextChanged event.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent

internal class TitleTextChangedHandler(
    private val onEvent: (CategoryScreenEvent) -> Unit
) : (String) -> Unit {
    override operator fun invoke(it: String) {
        onEvent(CategoryScreenEvent.TitleTextChanged(it))
    }
}
