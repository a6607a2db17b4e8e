/*
 * Holds the UI-side calendar of BookingDayModel days, a bookable flag and a minimum-stay rule.
 * These are parcelled in the order count, days, flag, rule. Each day is written by calling its
 * writeToParcel directly and read back through BookingDayModel.CREATOR, so no class name precedes
 * a day and every element is decoded as that one class.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable

data class MelreVelUIModel(
    val dates: ArrayList<BookingDayModel>,
    val isBookable: Boolean,
    val minNightBooking: MinNightBooking,
) : Parcelable {

    sealed class MinNightBooking : Parcelable {
        object Default : MinNightBooking() {
            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            @JvmField
            val CREATOR: Parcelable.Creator<Default> = MinNightBookingUIDefaultCreator()
        }

        /**
         * require(nightCount > 1) also runs when the CREATOR below builds an instance, so a parcel
         * holding 1 or less fails with IllegalArgumentException instead of producing a one-night
         * rule.
         */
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
                        MoreThanOneNight(nightCount = source.readInt())

                    override fun newArray(size: Int) = arrayOfNulls<MoreThanOneNight>(size)
                }
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(dates.size)
        for (date in dates) {
            date.writeToParcel(dest, flags)
        }
        dest.writeInt(if (isBookable) 1 else 0)
        // The rule is written with its class name so that readParcelable can choose between
        // Default and MoreThanOneNight.
        dest.writeParcelable(minNightBooking, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MelreVelUIModel> =
            object : Parcelable.Creator<MelreVelUIModel> {
                @Suppress("DEPRECATION")
                override fun createFromParcel(source: Parcel): MelreVelUIModel {
                    return MelreVelUIModel(
                        dates = ArrayList<BookingDayModel>().apply {
                            // Each day is read with no framing of its own, so BookingDayModel's
                            // reader must consume exactly what its writeToParcel produced, or the
                            // flag and rule after the list are misread.
                            repeat(source.readInt()) {
                                add(BookingDayModel.CREATOR.createFromParcel(source))
                            }
                        },
                        isBookable = source.readInt() != 0,
                        minNightBooking = source.readParcelable(
                            MinNightBooking::class.java.classLoader
                        )!!
                    )
                }

                override fun newArray(size: Int): Array<MelreVelUIModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
