/*
 * Bundles a calendar of BookingDate days with a bookable flag and a minimum-stay rule. All three
 * are parcelled in a fixed order: the day count, each day, the flag as 0 or 1, then the rule. Days
 * go through writeParcelable, which records each element's concrete class so that the reader can
 * pick the right BookingDate variant's CREATOR.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable

data class MelreVelDomainModel(
    val dates: ArrayList<BookingDate>,
    val isBookable: Boolean,
    val minNightBooking: MinNightBooking
) : Parcelable {

    /**
     * Minimum stay is either the default or an explicit count. MoreThanOneNight rejects counts of
     * one or fewer at construction, including when read from a parcel, where require throws
     * IllegalArgumentException.
     */
    sealed class MinNightBooking : Parcelable {
        object Default : MinNightBooking() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Default> = MinNightBookingDefaultCreator()
        }

        data class MoreThanOneNight(val nightCount: Int) : MinNightBooking() {
            init {
                require(nightCount > 1)
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(nightCount)
            }

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<MoreThanOneNight> {
                    override fun createFromParcel(source: Parcel) =
                        MoreThanOneNight(source.readInt())

                    override fun newArray(size: Int) = arrayOfNulls<MoreThanOneNight>(size)
                }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dates.size)
        for (date in dates) {
            dest.writeParcelable(date, flags)
        }
        dest.writeInt(if (isBookable) 1 else 0)
        dest.writeParcelable(minNightBooking, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MelreVelDomainModel> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(source: Parcel) = MelreVelDomainModel(
                ArrayList<BookingDate>().apply {
                    // The count written first drives this loop, so an empty list round-trips as a
                    // lone 0 with no elements.
                    repeat(source.readInt()) {
                        add(source.readParcelable<BookingDate>(BookingDate::class.java.classLoader)!!)
                    }
                },
                source.readInt() != 0,
                source.readParcelable(MinNightBooking::class.java.classLoader)!!
            )

            override fun newArray(size: Int) = arrayOfNulls<MelreVelDomainModel>(size)
        }
    }
}
