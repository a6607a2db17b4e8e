/*
 * Rebuilds the domain model's Default minimum-night setting from a Parcel, where Default is a
 * single object: it consumes one int and returns that same object every time.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable

class MinNightBookingDefaultCreator : Parcelable.Creator<MelreVelDomainModel.MinNightBooking.Default> {
	override fun createFromParcel(source: Parcel): MelreVelDomainModel.MinNightBooking.Default {
		// Consumes the single int written for the object
		source.readInt()
		return MelreVelDomainModel.MinNightBooking.Default
	}

	override fun newArray(size: Int): Array<MelreVelDomainModel.MinNightBooking.Default?> = arrayOfNulls(size)
}
