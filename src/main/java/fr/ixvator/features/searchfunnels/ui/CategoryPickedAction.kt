/*
 * Sends a picked category to the matching view model handler, or a failure event when the category
 * is null; the scope argument is unused.
 */
package fr.ixvator.features.searchfunnels.ui

import fr.ixvator.core.search.Category
import kotlinx.coroutines.CoroutineScope

private class CategoryPickedAction(
    private val category: Category?,
    private val model: ValroRixViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Order matters: a category flagged both external and mirror takes the external branch.
        when {
            category == null -> model._event.send(ValroRixViewModel.Event.FinishWithFailure)
            category.isExternal -> model.onExternalCategoryClicked(category)
            category.isMirror -> model.onMirrorCategoryClicked(category)
            else -> model.onCategoryPicked(category)
        }
    }
}
