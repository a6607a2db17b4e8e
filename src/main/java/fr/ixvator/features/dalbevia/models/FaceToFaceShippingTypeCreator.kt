/*
 * Recreates a face-to-face shipping option, which carries only city, zipcode and a selection flag,
 * from a Parcel.
 */
package fr.ixvator.features.dalbevia.models

import android.os.Parcel
import android.os.Parcelable

class FaceToFaceShippingTypeCreator : Parcelable.Creator<DalbeViaShippingType.FaceToFace> {
    /**
     * Reads two strings, each possibly null, then an int where non-zero means selected, in write
     * order.
     */
    override fun createFromParcel(parcel: Parcel): DalbeViaShippingType.FaceToFace {
        return DalbeViaShippingType.FaceToFace(
            city = parcel.readString(),
            zipcode = parcel.readString(),
            isSelected = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<DalbeViaShippingType.FaceToFace?> {
        return arrayOfNulls(size)
    }
}
