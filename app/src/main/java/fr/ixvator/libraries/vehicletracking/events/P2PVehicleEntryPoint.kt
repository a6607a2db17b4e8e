/*
 * Lists vehicle screen entry points, each with a lowercase string value, and makes them Parcelable
 * by hand through their constant name.
 */
package fr.ixvator.libraries.vehicletracking.events

import android.os.Parcel
import android.os.Parcelable

enum class P2PVehicleEntryPoint(val value: String) : Parcelable {
    ADVIEW("adview"),
    HOME("home"),
    MESSAGING("messaging"),
    SELLER_PROPOSAL("seller_proposal"),
    FUNDING_AVAILABLE("funding_available"),
    FUNDING_NOT_AVAILABLE("funding_not_available");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Writes name, not value, because createFromParcel passes the string to valueOf, which
        // matches constant names only.
        dest.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<P2PVehicleEntryPoint> = object : Parcelable.Creator<P2PVehicleEntryPoint> {
            // Throws on a null or unknown string.
            override fun createFromParcel(parcel: Parcel): P2PVehicleEntryPoint = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<P2PVehicleEntryPoint?> = arrayOfNulls(size)
        }
    }
}
