/*
 * Holds one filter chip's selection state, title, count and availability filter, and converts it
 * to and from a Parcel. writeToParcel and CREATOR must keep the same field order: state name,
 * serialized title, count, then filter name.
 */
package fr.ixvator.features.proorders.ui.compose

import android.os.Parcel
import android.os.Parcelable
import app.injection2.SelectionState
import app.order3.AvailabilityStatus
import fr.ixvator.common.android.TextResource

data class ProOrdersFilterUIData(
    val state: SelectionState,
    val title: TextResource,
    val count: Int,
    val filter: AvailabilityStatus,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(state.name)
        dest.writeSerializable(title)
        dest.writeInt(count)
        dest.writeString(filter.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProOrdersFilterUIData> = object : Parcelable.Creator<ProOrdersFilterUIData> {
            // Enums come back by name through valueOf, so a null string or an unknown name throws
            // instead of falling back to a default.
            override fun createFromParcel(parcel: Parcel) = ProOrdersFilterUIData(
                SelectionState.valueOf(parcel.readString()!!),
                parcel.readSerializable() as TextResource,
                parcel.readInt(),
                AvailabilityStatus.valueOf(parcel.readString()!!),
            )

            override fun newArray(size: Int): Array<ProOrdersFilterUIData?> = arrayOfNulls(size)
        }
    }
}
