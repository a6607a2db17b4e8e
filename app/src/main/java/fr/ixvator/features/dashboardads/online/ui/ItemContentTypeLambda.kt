package fr.ixvator.features.dashboardads.online.ui

// Maps an index in [items] to the content type of the item at that index.
private class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {

    /**
     * Throws on an index outside items. Items with equal types can share compositions.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
