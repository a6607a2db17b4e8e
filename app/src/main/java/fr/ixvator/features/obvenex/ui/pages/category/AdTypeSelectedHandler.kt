/*
 * Adapts a single-argument AdType callback to the screen's event sink by wrapping each chosen type
 * in an AdTypeSelected event.
 */
package fr.ixvator.features.obvenex.ui.pages.category

import fr.ixvator.core.categories.AdType
import fr.ixvator.features.obvenex.ui.pages.category.model.CategoryScreenEvent

internal class AdTypeSelectedHandler(
    private val onEvent: (CategoryScreenEvent) -> Unit
) : (AdType) -> Unit {
    override operator fun invoke(it: AdType) {
        onEvent(CategoryScreenEvent.AdTypeSelected(it))
    }
}
