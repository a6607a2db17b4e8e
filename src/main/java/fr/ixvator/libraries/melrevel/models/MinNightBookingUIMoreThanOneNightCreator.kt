/*
 * Rebuilds the UI model's MoreThanOneNight setting from a Parcel by reading exactly one int and
 * passing it to the constructor.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable

class MinNightBookingUIMoreThanOneNightCreator :
	Parcelable.Creator<MelreVelUIModel.MinNightBooking.MoreThanOneNight> {
	override fun createFromParcel(source: Parcel): MelreVelUIModel.MinNightBooking.MoreThanOneNight =
		MelreVelUIModel.MinNightBooking.MoreThanOneNight(source.readInt())

	override fun newArray(size: Int): Array<MelreVelUIModel.MinNightBooking.MoreThanOneNight?> = arrayOfNulls(size)
}
