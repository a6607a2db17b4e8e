/*
 * Rebuilds a hybrid booking date from a Parcel, reading a serialized date and then two placements
 * as plain names with no presence flag. Two prices follow, and each is asserted non-null with !!,
 * so a missing price throws a NullPointerException.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import java.time.LocalDate
import app.position.Position

class BookingDateHybridCreator : Parcelable.Creator<BookingDate.Hybrid> {
	override fun createFromParcel(source: Parcel): BookingDate.Hybrid = BookingDate.Hybrid(
		source.readSerializable() as LocalDate,
		Position.valueOf(source.readString()),
		Position.valueOf(source.readString()),
		source.readParcelable<Price>(BookingDate.Hybrid::class.java.classLoader)!!,
		source.readParcelable<Price>(BookingDate.Hybrid::class.java.classLoader)!!
	)

	override fun newArray(size: Int): Array<BookingDate.Hybrid?> = arrayOfNulls(size)
}
