/*
 * Holds shop-to-shop delivery data for one purchase: label details, pickup name and address, a
 * relay point, a retrieval deadline kept as a string, and whether the pickup was replaced.
 */
package app.delivery6

import fr.ixvator.p2pcore.models.DeliveryAddress

data class Shop2Shop2(
    val labelInformation: LabelInformation?,
    val pickupName: String?,
    val pickupAddress: PickupAddress?,
    val renbeLioPoint: DeliveryAddress.RenbeLioPoint?,
    val pickupMaxRetrievalDate: String?,
    val pickupIsReplaced: Boolean,
) {
    /**
     * Prints under the name Shop2Shop rather than the class name, listing every constructor field
     * in declaration order.
     */
    override fun toString(): String {
        return "Shop2Shop(labelInformation=$labelInformation, pickupName=$pickupName, pickupAddress=$pickupAddress, renbeLioPoint=$renbeLioPoint, pickupMaxRetrievalDate=$pickupMaxRetrievalDate, pickupIsReplaced=$pickupIsReplaced)"
    }
}
