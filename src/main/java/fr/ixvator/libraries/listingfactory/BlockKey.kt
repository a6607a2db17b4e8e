/*
 * Keys each grid item by its block's uniqueId, ignoring the index.
 */
package fr.ixvator.libraries.listingfactory

import fr.ixvator.libraries.listingmanager.Block

object BlockKey : (Int, Block) -> Any {
    override fun invoke(index: Int, item: Block): Any = item.uniqueId
}
