/*
 * Rebuilds a closed booking date from a Parcel, reading a serialized date first. Next come two
 * optional placements, each behind a presence int where 0 means null. Last is a boolean, where any
 * nonzero int counts as true.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable
import java.time.LocalDate
import app.position.Position

class BookingDateClosedCreator : Parcelable.Creator<BookingDate.Closed> {
	override fun createFromParcel(source: Parcel): BookingDate.Closed = BookingDate.Closed(
		source.readSerializable() as LocalDate,
		if (source.readInt() == 0) null else Position.valueOf(source.readString()),
		if (source.readInt() == 0) null else Position.valueOf(source.readString()),
		source.readInt() != 0
	)

	override fun newArray(size: Int): Array<BookingDate.Closed?> = arrayOfNulls(size)
}
