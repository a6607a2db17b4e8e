/*
 * Models one calendar day as one of four immutable variants. Each variant fixes the properties its
 * kind cannot vary (open state, check-out, absent prices) and carries only the rest as constructor
 * fields. Every variant writes its own Parcelable form: writeToParcel emits fields in a fixed
 * order, and the matching CREATOR reads them back in exactly that order, so the two must change
 * together. A nullable Position is framed by an int presence flag (0 absent, 1 present) followed
 * by its constant name, while a non-null Position is written as the bare name.
 */
package fr.ixvator.libraries.melrevel.models

import android.os.Parcel
import android.os.Parcelable
import app.position.Position
import fr.ixvator.core.Price
import java.time.LocalDate

/**
 * A booking day: its type (nightly, weekly, closed, hybrid), its nightly/weekly prices
 * and its [Position] in the weekly and hybrid ranges.
 */
sealed interface BookingDate : Parcelable {
    /**
     * Stored with writeSerializable and read back with a cast, so every variant's parcel starts
     * with this value.
     */
    val date: LocalDate
    /**
     * Non-null in Weekly and Hybrid and nullable in Nightly and Closed; the parcel format follows
     * this, with no presence flag in the non-null cases.
     */
    val weeklyRangePlacement: Position?
    val hybridRangePlacement: Position?
    val nightlyPricePerNight: Price?
    val averageWeeklyPricePerNight: Price?
    val isCheckOutEnabled: Boolean
    /**
     * False only for Closed; the other three variants fix it to true.
     */
    val isOpen: Boolean

    /**
     * A day sold only by the night: the weekly average price is always null and check-out is
     * always allowed.
     */
    data class Nightly(
        override val date: LocalDate,
        override val weeklyRangePlacement: Position?,
        override val hybridRangePlacement: Position?,
        override val nightlyPricePerNight: Price
    ) : BookingDate {
        override val isOpen: Boolean get() = true
        override val isCheckOutEnabled: Boolean get() = true
        override val averageWeeklyPricePerNight: Price? get() = null

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Nightly> {
                override fun createFromParcel(source: Parcel) = Nightly(
                    date = source.readSerializable() as LocalDate,
                    weeklyRangePlacement = when (source.readInt()) {
                        // Flag 0 means the writer saw null and wrote no name. Any other value
                        // means a name string follows, so reading a name when none was written
                        // would shift every later field.
                        0 -> null
                        else -> Position.valueOf(source.readString()!!)
                    },
                    hybridRangePlacement = when (source.readInt()) {
                        0 -> null
                        else -> Position.valueOf(source.readString()!!)
                    },
                    nightlyPricePerNight = source.readParcelable(
                        Price::class.java.classLoader
                    )!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Nightly>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Example: weekly null, hybrid set and price P writes the date, 0, 1, the hybrid name,
         * then P. createFromParcel consumes the same five items in that order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(date)
            when (weeklyRangePlacement) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeString(weeklyRangePlacement.name)
                }
            }
            when (hybridRangePlacement) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeString(hybridRangePlacement.name)
                }
            }
            // The price is written with its class name; the reader passes Price's class loader and
            // asserts the result is non-null with !!.
            dest.writeParcelable(nightlyPricePerNight, flags)
        }
    }

    /**
     * A day sold by the week: the weekly position is mandatory and written as a bare name, and the
     * nightly price is always null.
     */
    data class Weekly(
        override val date: LocalDate,
        override val weeklyRangePlacement: Position,
        override val hybridRangePlacement: Position?,
        override val averageWeeklyPricePerNight: Price
    ) : BookingDate {
        override val isOpen: Boolean get() = true
        override val nightlyPricePerNight: Price? get() = null
        override val isCheckOutEnabled: Boolean get() = true

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Weekly> {
                // Reads the weekly position with no flag because writeToParcel never writes one
                // for this variant; Position.valueOf throws if the name matches no constant.
                override fun createFromParcel(source: Parcel) = Weekly(
                    date = source.readSerializable() as LocalDate,
                    weeklyRangePlacement = Position.valueOf(
                        source.readString()!!
                    ),
                    hybridRangePlacement = when (source.readInt()) {
                        0 -> null
                        else -> Position.valueOf(source.readString()!!)
                    },
                    averageWeeklyPricePerNight = source.readParcelable(
                        Price::class.java.classLoader
                    )!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Weekly>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(date)
            dest.writeString(weeklyRangePlacement.name)
            when (hybridRangePlacement) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeString(hybridRangePlacement.name)
                }
            }
            dest.writeParcelable(averageWeeklyPricePerNight, flags)
        }
    }

    /**
     * An unsellable day with no prices and isOpen false. It is the only variant where check-out is
     * a field rather than the constant true, so it is the only one where check-out can be false.
     */
    data class Closed(
        override val date: LocalDate,
        override val weeklyRangePlacement: Position?,
        override val hybridRangePlacement: Position?,
        override val isCheckOutEnabled: Boolean
    ) : BookingDate {
        override val isOpen: Boolean get() = false
        override val nightlyPricePerNight: Price? get() = null
        override val averageWeeklyPricePerNight: Price? get() = null

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Closed> {
                override fun createFromParcel(source: Parcel) = Closed(
                    date = source.readSerializable() as LocalDate,
                    weeklyRangePlacement = when (source.readInt()) {
                        0 -> null
                        else -> Position.valueOf(source.readString()!!)
                    },
                    hybridRangePlacement = when (source.readInt()) {
                        0 -> null
                        else -> Position.valueOf(source.readString()!!)
                    },
                    isCheckOutEnabled = source.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<Closed>(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(date)
            when (weeklyRangePlacement) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeString(weeklyRangePlacement.name)
                }
            }
            when (hybridRangePlacement) {
                null -> dest.writeInt(0)
                else -> {
                    dest.writeInt(1)
                    dest.writeString(hybridRangePlacement.name)
                }
            }
            // Booleans travel as 1 or 0, and the reader treats any non-zero int as true.
            dest.writeInt(if (isCheckOutEnabled) 1 else 0)
        }
    }

    /**
     * A day sold both ways: both positions and both prices are required, so its parcel has no
     * presence flags, only the date, two names and two prices.
     */
    data class Hybrid(
        override val date: LocalDate,
        override val weeklyRangePlacement: Position,
        override val hybridRangePlacement: Position,
        override val nightlyPricePerNight: Price,
        override val averageWeeklyPricePerNight: Price
    ) : BookingDate {
        override val isOpen: Boolean get() = true
        override val isCheckOutEnabled: Boolean get() = true

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Hybrid> {
                override fun createFromParcel(source: Parcel) = Hybrid(
                    date = source.readSerializable() as LocalDate,
                    weeklyRangePlacement = Position.valueOf(
                        source.readString()!!
                    ),
                    hybridRangePlacement = Position.valueOf(
                        source.readString()!!
                    ),
                    nightlyPricePerNight = source.readParcelable(
                        Price::class.java.classLoader
                    )!!,
                    averageWeeklyPricePerNight = source.readParcelable(
                        Price::class.java.classLoader
                    )!!
                )

                override fun newArray(size: Int) = arrayOfNulls<Hybrid>(size)
            }
        }

        override fun describeContents() = 0

        /**
         * The order is date, weekly name, hybrid name, nightly price, weekly average; swapping the
         * two names or the two prices here would silently exchange them on read.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(date)
            dest.writeString(weeklyRangePlacement.name)
            dest.writeString(hybridRangePlacement.name)
            dest.writeParcelable(nightlyPricePerNight, flags)
            dest.writeParcelable(averageWeeklyPricePerNight, flags)
        }
    }
}
