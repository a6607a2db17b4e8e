/*
 * Saves and restores a calendar view's state across Android state saving: the visible month, the
 * check-in and check-out dates, and the booking day models. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: month, check-in millis, check-out millis,
 * model count, then each model. CREATOR rebuilds the state from a parcel.
 */
package fr.ixvator.libraries.melrevel.legacy

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.standardlibraryextensions.CalendarHelper
import java.util.Calendar
import java.util.SortedSet
import kotlin.jvm.JvmField

class MelreVelState : View.BaseSavedState {

    var models: SortedSet<BookingDayModel> = sortedSetOf()

    var currentMonth: Int = -1

    var checkIn: Calendar? = null

    var checkOut: Calendar? = null

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)

        out.writeInt(currentMonth)

        // A null date is written as -1, and the Parcel constructor turns -1 back into null.
        out.writeLong(checkIn?.time?.time ?: -1)

        out.writeLong(checkOut?.time?.time ?: -1)

        // The count goes first so the reader knows how many parcelables follow.
        out.writeInt(models.size)
        models.forEach { out.writeParcelable(it, 0) }
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    constructor(parcel: Parcel) : super(parcel) {
        currentMonth = parcel.readInt()

        checkIn = parcel.readLong().takeIf { it != -1L }?.let { CalendarHelper.fromTimestamp(it) }

        checkOut = parcel.readLong().takeIf { it != -1L }?.let { CalendarHelper.fromTimestamp(it) }

        repeat(parcel.readInt()) {
            models.add(parcel.readParcelable(BookingDayModel::class.java.classLoader))
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MelreVelState> = object : Parcelable.Creator<MelreVelState> {
            override fun createFromParcel(source: Parcel): MelreVelState = MelreVelState(source)
            override fun newArray(size: Int): Array<MelreVelState?> = arrayOfNulls(size)
        }
    }

    constructor(state: Parcelable?) : super(state)
}
