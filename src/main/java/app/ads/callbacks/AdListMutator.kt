/*
 * Applies one list operation chosen by kind, all driven by the same operation list: replace the
 * contents, remove deleted ids, match ads by id, remove matching ads, or hand the list to a
 * lazy-list builder as item data. Kind 3 builds a kind 2 instance over the same list and uses it
 * as its predicate.
 */
package app.ads.callbacks

import ad.dialogs.DashboardDeletedOnlineAdUi
import ad.dialogs.DashboardOnlineAdUi
import app.platform2.ComposeLambdaWrapper
import app.imagecarousel.ImageCarouselItemsBlock

/**
 * Operations on ad lists built from [operation], selected by [kind].
 */
class AdListMutator(
    val kind: Int,
    val operation: ArrayList<Any?>,
) : (Any?) -> Any? {
    override operator fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val list = input as MutableList<Any?>
                list.clear()
                list.addAll(operation)
            }
            1 -> {
                val list = input as MutableList<Any?>
                // Every element of operation must be a DashboardDeletedOnlineAdUi, or the cast
                // throws; the input list then loses every entry equal to one of their adId values.
                list.removeAll(operation.map { (it as DashboardDeletedOnlineAdUi).adId })
            }
            2 -> {
                // Matches an ad whose id or local id is contained in the list.
                val ad = input as DashboardOnlineAdUi
                val id = ad.id
                val matches: Boolean
                // Example: id "a" not in operation and localId "b" in it gives true; id and
                // localId both null gives false.
                if (id == null || !operation.contains(id)) {
                    val localId = ad.localId
                    matches = localId != null && operation.contains(localId)
                } else {
                    matches = true
                }
                return matches
            }
            3 -> {
                val list = input as MutableList<Any?>
                // Only kind 2 returns a Boolean, and the predicate cast relies on that.
                list.removeAll(AdListMutator(2, operation) as (Any?) -> Boolean)
            }
            else -> {
                val scope = input as n0.g_2
                // The same list supplies the count passed to h and backs both wrappers, so its
                // size is the item count.
                val belvaDex = operation
                val listItems = belvaDex.size
                val listItemContentType = ImageCarouselItemsBlock(4, belvaDex)
                val listItemContent = ComposeLambdaWrapper(2, belvaDex)
                scope.h(listItems, null, listItemContentType, androidx.compose.runtime.internal.ComposableLambda(listItemContent, true, -632812321))
            }
        }
        return Unit
    }
}
