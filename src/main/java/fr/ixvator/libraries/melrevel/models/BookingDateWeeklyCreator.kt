/*
 * Rebuilds a weekly booking date from a Parcel: the date, a required placement read directly as a
 * name, and then an optional placement behind a presence int. Last comes a price, which must be
 * non-null or !! throws.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import java.time.LocalDate
import app.position.Position

class BookingDateWeeklyCreator : Parcelable.Creator<BookingDate.Weekly> {
	override fun createFromParcel(source: Parcel): BookingDate.Weekly = BookingDate.Weekly(
		source.readSerializable() as LocalDate,
		Position.valueOf(source.readString()),
		if (source.readInt() == 0) null else Position.valueOf(source.readString()),
		source.readParcelable<Price>(BookingDate.Weekly::class.java.classLoader)!!
	)

	override fun newArray(size: Int): Array<BookingDate.Weekly?> = arrayOfNulls(size)
}
