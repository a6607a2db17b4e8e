/*
 * Sends a picked category to its next step when run with a coroutine scope. Real estate opens a
 * fixed page, and external categories open their own URL. Mirror categories and all other
 * categories go to their view-model handlers. A null category sends FindLabelContinuation instead.
 */
package app.search.location2

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import kotlinx.coroutines.CoroutineScope

internal class CategoryRouteCoroutine(
    private val category: Category?,
    private val scope: ValroRixViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val category = this.category
        if (category != null) {
            // Real estate is checked first, so it wins even when the category is also external or
            // mirror.
            if (category.id == CategoryId.RealEstate.toString()) {
                scope.funnelTypeStore.send(
                    OpenUrl(
                        url = "https://www.classifieds.example/service/immobilier",
                    ),
                )
            } else if (category.isExternal) {
                // External categories only open a page when they carry a URL
                val value = category.url
                if (value != null) {
                    scope.funnelTypeStore.send(
                        OpenUrl(
                            url = value,
                        ),
                    )
                }
            } else if (category.isMirror) {
                // Reached only when a category is neither real estate nor external.
                scope.openMirrorCategory(category)
            } else {
                scope.openCategory(category)
            }
        } else {
            scope.funnelTypeStore.send(FindLabelContinuation)
        }
    }
}
