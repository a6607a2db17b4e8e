/*
 * Saves a booking calendar's day models, displayed month and optional check-in and check-out dates
 * along with the parent view state, so they survive view recreation. The Parcel constructor reads
 * fields in exactly the order writeToParcel writes them: month, check-in, check-out, model count,
 * then each model. CREATOR exposes that constructor to the framework.
 */
package fr.ixvator.feature.booking.calendar

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import fr.ixvator.feature.booking.calendar.models.BookingDayModel
import java.util.Calendar
import java.util.SortedSet

class MelreVelState : View.BaseSavedState {

    /**
     * Restored models go back into this sorted set, so any entries that compare as equal collapse
     * into one.
     */
    var models: SortedSet<BookingDayModel> = sortedSetOf()
    var currentMonth = -1
    var checkIn: Calendar? = null
    var checkOut: Calendar? = null

    constructor(superState: Parcelable?) : super(superState)

    constructor(`in`: Parcel) : super(`in`) {
        currentMonth = `in`.readInt()
        checkIn = `in`.readSerializable() as Calendar?
        checkOut = `in`.readSerializable() as Calendar?
        val size = `in`.readInt()
        for (i in 0 until size) {
            models.add(
                `in`.readParcelable(
                    BookingDayModel::class.java.classLoader
                )!!
            )
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(currentMonth)
        out.writeSerializable(checkIn)
        out.writeSerializable(checkOut)
        out.writeInt(models.size)
        for (availability in models) {
            out.writeParcelable(availability, 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MelreVelState> =
            object : Parcelable.Creator<MelreVelState> {
                override fun createFromParcel(`in`: Parcel): MelreVelState {
                    return MelreVelState(`in`)
                }

                override fun newArray(size: Int): Array<MelreVelState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
