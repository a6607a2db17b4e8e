/*
 * Passes an index and items[index] to the key function; an out-of-range index throws.
 */
package fr.ixvator.libraries.listingfactory

import fr.ixvator.libraries.listingmanager.Block

class ItemKeyAt(
    private val key: (Int, Block) -> Any,
    private val items: List<Block>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key(index, items[index])
}
