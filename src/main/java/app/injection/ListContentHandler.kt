/*
 * Turns a stored list and callback into a one-argument function whose branch is fixed at
 * construction: either it feeds a lazy column scope, or it wraps the list in an event.
 */
package app.injection

import composableblock.ComposableBlock
import app.lazylist.LazyItemContent
import itemkeys.ItemKeySelector
import lazycolumn.LazyColumnScope
import app.ui.content.IndexedListLambda
import app.ui.content.MultiCaseLambda
import app.accountinfo.action.OnPointOfInterestChanged

// Mode 0 renders the items into a lazy column; mode 1 reports the items through the action.
class ListContentHandler : (Any?) -> Unit {
    @JvmField val mode: Int
    @JvmField val action: Function1<Any?, Unit>
    @JvmField val items: List<Any?>

    /**
     * Parameter order alone picks the mode: action first gives 1, items first gives 0.
     */
    constructor(action: Function1<Any?, Unit>, items: List<Any?>) {
        mode = 1
        this.action = action
        this.items = items
    }

    constructor(items: List<Any?>, action: Function1<Any?, Unit>) {
        mode = 0
        this.items = items
        this.action = action
    }

    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val scope = value as LazyColumnScope
                val keySelector = ItemKeySelector(29)
                val size = items.size
                val key = IndexedListLambda(26, keySelector, items)
                val contentType = MultiCaseLambda(17, items)
                val itemContent = LazyItemContent(items, action, 7)
                // The count passed is the list size read on each call, and the key, content-type
                // and content lambdas all capture this same list.
                scope.items(size, key, contentType, ComposableBlock(itemContent, true, -632812321))
            }
            else -> {
                val event = OnPointOfInterestChanged(items)
                action.invoke(event)
            }
        }
    }
}
