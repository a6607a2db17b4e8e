/*
 * Rebuilds the domain model from a Parcel, reading a length-prefixed list of booking dates, then a
 * boolean stored as an int, then an optional minimum-night setting. The nested objects are
 * resolved through MelreVelDomainModel's class loader.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader

class MelreVelDomainModelCreator : Parcelable.Creator<MelreVelDomainModel> {
	override fun createFromParcel(parcel: Parcel): MelreVelDomainModel {
		val listLength: Int = parcel.readInt()
		val list: MutableList<BookingDate> = ArrayList<BookingDate>(listLength)
		// Each ParcelListReader call returns the index to continue from, and the loop stops once
		// that index equals listLength, so a length of 0 reads no items.
		run { var listIndex = 0; while (listIndex != listLength) listIndex = ParcelListReader.readListFromClass(MelreVelDomainModel::class.java, parcel, list, listIndex, 1) }
		val allowMultiBookings: Boolean = parcel.readInt() != 0
		val minNightBooking: MelreVelDomainModel.MinNightBooking? = parcel.readParcelable<MelreVelDomainModel.MinNightBooking>(MelreVelDomainModel::class.java.classLoader)
		return MelreVelDomainModel(list, allowMultiBookings, minNightBooking)
	}
	
	override fun newArray(size: Int): kotlin.Array<MelreVelDomainModel?> = arrayOfNulls(size)
}
