package app.ui.content

import fr.ixvator.p2pcore.models.ItemType

/**
 * Model that contains all information required to create a bundle from p2p item.
 *
 * @param itemId Id of item that will be converted into bundle.
 * @param itemType Type of item that will be converted into bundle.
 * @param sellerId The seller's account ID Linked to the p2p ad id.
 */
data class VelveLix(
    val itemId: String,
    val itemType: ItemType,
    val sellerId: String
) : 
    ScreenSource()
