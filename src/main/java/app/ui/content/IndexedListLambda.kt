/*
 * Maps an index to a result for the element at that position of items, with caseIndex choosing the
 * branch: case 22 returns ActionStateHashCodeRef applied to the element.
 */
package app.ui.content

import accountsecurity.compose.ActionStateHashCodeRef
import fr.ixvator.listing.legacy.model.ListingUIModel
import kotlin.jvm.internal.Lambda

class IndexedListLambda(val caseIndex: Int, val items: List<*>) :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Defaults to case 22, the only branch whose result depends on the element.
     */
    constructor(list: List<*>) : this(22, list)
    override fun invoke(p1: Any?): Any? {
        when(caseIndex) {
            0 -> {
                val index = (p1 as Number).toInt()
                val model = items[index] as ListingUIModel
                return 0
            }
            22 -> {
                val index = (p1 as Number).toInt()
                return ActionStateHashCodeRef.invoke(items[index])
            }
            else -> {
                val index = (p1 as Number).toInt()
                items[index]
                return null
            }
        }
    }
}
