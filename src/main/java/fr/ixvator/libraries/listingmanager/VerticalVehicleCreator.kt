/*
 * Rebuilds a Vehicle from its parcelled layout alone, so fuel and gearbox always come back as null
 * because the parcel holds nothing for them.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

class VerticalVehicleCreator : Parcelable.Creator<Vertical.Vehicle> {

    override fun createFromParcel(source: Parcel): Vertical.Vehicle {
        return Vertical.Vehicle(
            source.readParcelable(Vertical.Vehicle::class.java.classLoader),
            fuel = null,
            gearbox = null
        )
    }

    override fun newArray(size: Int): Array<Vertical.Vehicle?> {
        return arrayOfNulls(size)
    }

}
