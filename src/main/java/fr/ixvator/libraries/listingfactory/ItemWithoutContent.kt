package fr.ixvator.libraries.listingfactory

import fr.ixvator.libraries.listingmanager.Block

class ItemWithoutContent(
    private val items: List<Block>
) : (Int) -> Any? {

    // No content type is assigned to any item
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside items, even though the result is always null.
        items[index]
        return null
    }
}
