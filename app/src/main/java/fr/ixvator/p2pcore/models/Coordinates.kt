package fr.ixvator.p2pcore.models

import android.os.Parcel
import android.os.Parcelable

/**
 * A pickup point's position. Written inline as two doubles, latitude then longitude, and read back
 * in the same order.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates = Coordinates(
            latitude = parcel.readDouble(),
            longitude = parcel.readDouble()
        )

        override fun newArray(size: Int): Array<Coordinates?> = arrayOfNulls(size)
    }
}
