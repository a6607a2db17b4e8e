package orderdetails2

import app.ui.compose15.ParcelId

/**
 * parcelId may be null when no parcel is selected.
 */
data class SetCustomWeltaTo(
    val parcelId: ParcelId?,
    val purchaseId: String
) : BaseState()
