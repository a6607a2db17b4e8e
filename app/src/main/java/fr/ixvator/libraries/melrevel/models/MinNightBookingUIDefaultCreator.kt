/*
 * Rebuilds the UI model's Default minimum-night setting from a Parcel, where Default is a single
 * object: it consumes one int and returns that same object every time.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable

class MinNightBookingUIDefaultCreator : Parcelable.Creator<MelreVelUIModel.MinNightBooking.Default> {
	override fun createFromParcel(source: Parcel): MelreVelUIModel.MinNightBooking.Default {
		// Consumes the single int written for the object
		source.readInt()
		return MelreVelUIModel.MinNightBooking.Default
	}

	override fun newArray(size: Int): Array<MelreVelUIModel.MinNightBooking.Default?> = arrayOfNulls(size)
}
