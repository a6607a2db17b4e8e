/*
 * Holds one booking day's date, optional price, optional weekly and hybrid placements and enabled
 * flag, and orders days by date alone. It writes itself to a Parcel field by field, and reading
 * back goes through the CREATOR companion field. Any reader must consume the fields in exactly the
 * order written here.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable
import app.parcel6.ModelParcelCreator
import fr.ixvator.core.Price
import java.time.LocalDate
import app.position.Position

/**
 * Model to manage each booking day's intern state and display state.
 */
data class BookingDayModel(
    val date: LocalDate,
    val price: Price?,
    val weeklyRangePlacement: Position?,
    val hybridRangePlacement: Position?,
    val isEnabled: Boolean
) : Comparable<BookingDayModel>, Parcelable {

    /**
     * Only the date is compared, so two days with the same date compare as 0 even when price,
     * placements or the enabled flag differ.
     */
    override fun compareTo(other: BookingDayModel): Int = date.compareTo(other.date)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
        dest.writeParcelable(price, flags)
        // Nullable placements are prefixed with a presence flag
        if (weeklyRangePlacement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(weeklyRangePlacement.name)
        }
        if (hybridRangePlacement == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(hybridRangePlacement.name)
        }
        // The boolean goes last as 1 or 0, after both placement blocks.
        dest.writeInt(if (isEnabled) 1 else 0)
    }

    companion object {

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BookingDayModel> =
            ModelParcelCreator(7) as Parcelable.Creator<BookingDayModel>
    }
}
