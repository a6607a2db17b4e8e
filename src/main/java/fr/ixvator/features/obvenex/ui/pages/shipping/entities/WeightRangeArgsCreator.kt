/*
 * Recreates WeightRangeArgs from two strings read in write order; Parcel.readString may return
 * null, which is passed to the constructor as is.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.entities

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.WeightRangeUIModel.WeightRangeArgs

class WeightRangeArgsCreator : Parcelable.Creator<WeightRangeArgs> {
    override fun createFromParcel(`in`: Parcel): WeightRangeArgs = WeightRangeArgs(
        `in`.readString(),
        `in`.readString()
    )

    override fun newArray(size: Int): Array<WeightRangeArgs?> = arrayOfNulls(size)
}
