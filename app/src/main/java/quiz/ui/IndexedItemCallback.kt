package quiz.ui

import kotlinx.collections.immutable.ImmutableList

// Content-type lookup for lazy list items: reads the item at the index and reports no content type
class IndexedItemCallback(val index: Int, val items: ImmutableList<*>) : Function1<Int, Any?> {
    /**
     * Indexes into the list for every branch, so an index outside the list throws before null is
     * returned.
     */
    override fun invoke(index: Int): Any? {
        when (this.index) {
            0 -> {
                val choiceItem = index
                items[choiceItem]
            }
            1 -> {
                val choiceItem2 = index
                items[choiceItem2]
            }
            else -> {
                val choiceItem3 = index
                items[choiceItem3]
            }
        }
        return null
    }
}
