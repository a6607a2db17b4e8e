/*
 * Rebuilds the domain model's MoreThanOneNight setting from a Parcel by reading exactly one int
 * and passing it to the constructor.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable

class MinNightBookingMoreThanOneNightCreator :
	Parcelable.Creator<MelreVelDomainModel.MinNightBooking.MoreThanOneNight> {
	override fun createFromParcel(source: Parcel): MelreVelDomainModel.MinNightBooking.MoreThanOneNight =
		MelreVelDomainModel.MinNightBooking.MoreThanOneNight(source.readInt())

	override fun newArray(size: Int): Array<MelreVelDomainModel.MinNightBooking.MoreThanOneNight?> = arrayOfNulls(size)
}
