/*
 * Rebuilds an IconData from a parcel by reading two ints, the icon id and then the content
 * description id, which is the order IconData.writeToParcel writes them.
 */
package fr.ixvator.features.braladex.dashboardaction

import android.os.Parcel
import android.os.Parcelable

internal class IconDataCreator : Parcelable.Creator<SecurityNorlalioActionState.IconData> {
    override fun createFromParcel(source: Parcel) = SecurityNorlalioActionState.IconData(
        iconId = source.readInt(),
        iconContentDescriptionId = source.readInt()
    )

    override fun newArray(size: Int) = arrayOfNulls<SecurityNorlalioActionState.IconData?>(size)
}
