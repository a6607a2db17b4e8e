package fr.ixvator.features.dashboardads.online.ui

// Maps an index in [items] to the key of the item at that index.
private class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {

    /**
     * Throws on an index outside items. Keys from key must stay unique per list.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
