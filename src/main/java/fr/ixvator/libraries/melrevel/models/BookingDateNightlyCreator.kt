/*
 * Rebuilds a nightly booking date from a Parcel: the date, then two optional placements each
 * preceded by a presence int (0 means null). After them comes a single price, which must be
 * present because !! throws a NullPointerException on null.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.core.Price
import java.time.LocalDate
import app.position.Position

class BookingDateNightlyCreator : Parcelable.Creator<BookingDate.Nightly> {
	override fun createFromParcel(source: Parcel): BookingDate.Nightly = BookingDate.Nightly(
		source.readSerializable() as LocalDate,
		if (source.readInt() == 0) null else Position.valueOf(source.readString()),
		if (source.readInt() == 0) null else Position.valueOf(source.readString()),
		source.readParcelable<Price>(BookingDate.Nightly::class.java.classLoader)!!
	)

	override fun newArray(size: Int): Array<BookingDate.Nightly?> = arrayOfNulls(size)
}
