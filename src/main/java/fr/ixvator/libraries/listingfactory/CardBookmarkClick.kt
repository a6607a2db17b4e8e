/*
 * Reports a bookmark toggle with the ad's id; the block must be a Block.Ad whose ad id is
 * non-null.
 */
package fr.ixvator.libraries.listingfactory

import fr.ixvator.libraries.listingmanager.Block

class CardBookmarkClick(
    private val onBookmarkClicked: (String, Boolean) -> Unit,
    private val block: Block
) : (Boolean) -> Unit {
    override fun invoke(isNowBookmarked: Boolean) {
        onBookmarkClicked((block as Block.Ad).ad.id!!, isNowBookmarked)
    }
}
