/*
 * Restores ValroRixType.HolidayRentals from a parcel; every call returns the same object instance.
 */
package fr.ixvator.features.searchfunnels

import android.os.Parcel
import android.os.Parcelable

class HolidayRentalsCreator : Parcelable.Creator<ValroRixType.HolidayRentals> {
    override fun createFromParcel(parcel: Parcel): ValroRixType.HolidayRentals {
        // Consumes one int without using it, keeping the read position aligned.
        parcel.readInt()
        return ValroRixType.HolidayRentals
    }

    override fun newArray(size: Int): Array<ValroRixType.HolidayRentals?> {
        return arrayOfNulls(size)
    }
}
