/*
 * Recreates a click-and-collect shipping option from a Parcel for Android's Parcelable mechanism.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class ClickAndCollectShippingTypeCreator :
    Parcelable.Creator<DalbeViaShippingType.ClickAndCollect> {
    /**
     * Reads the pickup location inline through its own creator, then the seller name, the opening
     * hours and the selection int, in that fixed order; any non-zero int means selected.
     */
    override fun createFromParcel(parcel: Parcel): DalbeViaShippingType.ClickAndCollect {
        return DalbeViaShippingType.ClickAndCollect(
            pickupAddress = DalbeViaLocation.CREATOR.createFromParcel(parcel),
            sellerName = parcel.readString(),
            openingHours = parcel.readString(),
            isSelected = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<DalbeViaShippingType.ClickAndCollect?> {
        return arrayOfNulls(size)
    }
}
