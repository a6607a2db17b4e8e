/*
 * Reports a clicked ad and its position; the stored block must be a Block.Ad.
 */
package fr.ixvator.libraries.listingfactory

import fr.ixvator.libraries.listingmanager.Block

class CardAdClick(
    private val onAdClicked: (Block.Ad, Int) -> Unit,
    private val block: Block
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        onAdClicked(block as Block.Ad, position)
    }
}
