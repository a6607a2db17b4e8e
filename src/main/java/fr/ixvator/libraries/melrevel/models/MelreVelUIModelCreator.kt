/*
 * Rebuilds the UI model from a Parcel, reading a length-prefixed list of BookingDayModel entries,
 * then a boolean stored as an int, then an optional minimum-night setting. That setting is
 * resolved through MelreVelUIModel's class loader.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader

class MelreVelUIModelCreator : Parcelable.Creator<MelreVelUIModel> {
	override fun createFromParcel(parcel: Parcel): MelreVelUIModel {
		val listLength: Int = parcel.readInt()
		val list: MutableList<BookingDayModel> = ArrayList<BookingDayModel>(listLength)
		// Entries are decoded with BookingDayModel.CREATOR rather than a class lookup, and the
		// loop ends when the returned index reaches listLength.
		run { var listIndex = 0; while (listIndex != listLength) listIndex = ParcelListReader.readListFromCreator(BookingDayModel.CREATOR,parcel, list, listIndex, 1) }
		val allowMultiBookings: Boolean = parcel.readInt() != 0
		val minNightBooking: MelreVelUIModel.MinNightBooking? = parcel.readParcelable<MelreVelUIModel.MinNightBooking>(MelreVelUIModel::class.java.classLoader)
		return MelreVelUIModel(list, allowMultiBookings, minNightBooking)
	}
	
	override fun newArray(size: Int): kotlin.Array<MelreVelUIModel?> = arrayOfNulls(size)
}
