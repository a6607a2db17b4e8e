/*
 * Zero-argument callable that reports a click on the ISBN book journey by sending
 * IsbnBookJourneyClicked to onEvent.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent

internal class IsbnBookJourneyHandler(
    private val onEvent: (CategoryScreenEvent) -> Unit
) : () -> Unit {
    override operator fun invoke() {
        onEvent(CategoryScreenEvent.IsbnBookJourneyClicked)
    }
}
