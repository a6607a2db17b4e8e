/*
 * BaseState carrying a nullable parcel id and a purchase id; equality compares both.
 */
package orderdetails2

import fr.ixvator.p2pcore.models.ParcelId

data class SetCustomWeltaTo(
    val parcelId: ParcelId?,
    val purchaseId: String
) : BaseState()
