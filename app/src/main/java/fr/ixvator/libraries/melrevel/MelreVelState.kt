package fr.ixvator.libraries.melrevel

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import java.util.Calendar
import java.util.SortedSet

/**
 * State of the MelreVel instance saved to the Android bundle.
 * Consists of a sorted set of days, and some other class members.
 * [Parcelable] as required.
 *
 * @property models a sorted set of [BookingDayModel]
 * @property currentMonth the current position of the view pager
 */
internal class MelreVelState : View.BaseSavedState {

    var models: SortedSet<BookingDayModel> = sortedSetOf()
    /**
     * -1 means no page position has been stored yet.
     */
    var currentMonth: Int = -1
    var checkIn: Calendar? = null
    var checkOut: Calendar? = null

    /**
     * Fields are read in the exact order writeToParcel writes them: month, check-in, check-out,
     * then a count followed by that many day models. Any change to one side must be mirrored on
     * the other.
     */
    constructor(source: Parcel) : super(source) {
        currentMonth = source.readInt()
        checkIn = source.readSerializable() as Calendar?
        checkOut = source.readSerializable() as Calendar?

        val size = source.readInt()
        // A count of zero or less leaves models empty. Because models is a sorted set, duplicate
        // day models read back collapse into one entry.
        if (size > 0) {
            for (i in 0 until size) {
                val model =
                    source.readParcelable<BookingDayModel>(BookingDayModel::class.java.classLoader)
                models.add(model)
            }
        }
    }

    constructor(state: Parcelable?) : super(state)

    /**
     * The parent state is written first, so super(source) in the reading constructor must consume
     * it before our own fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(currentMonth)
        out.writeSerializable(checkIn)
        out.writeSerializable(checkOut)

        // Writing the size first lets the reading constructor know how many parcelables to read
        // back.
        out.writeInt(models.size)
        for (model in models) {
            out.writeParcelable(model, 0)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MelreVelState> =
            object : Parcelable.Creator<MelreVelState> {
                override fun createFromParcel(source: Parcel): MelreVelState {
                    return MelreVelState(source)
                }

                override fun newArray(size: Int): Array<MelreVelState?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
