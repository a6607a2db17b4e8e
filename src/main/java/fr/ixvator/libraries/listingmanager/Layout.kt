/*
 * Defines the three listing layouts and how each one is written to a Parcel, while reading is left
 * to separate creator classes that must consume exactly the same Ints. Each layout also implements
 * the nested Layout marker interfaces from Vertical, and these decide where it may be used: Row
 * only in Default, Grid in Default and BDC, and Column in every vertical.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable

/**
 * Layouts available in the listing manager
 */
sealed interface Layout : Parcelable {

    /**
     * A null card width parcels as the single Int 0, while a width of 120 parcels as 1 followed by
     * 120.
     */
    data class Row(val cardWidth: CardWidth?) : Layout, Vertical.Default.Layout {
        override fun describeContents() = 0

        // A leading 0/1 marks whether a card width follows
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (cardWidth == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                cardWidth.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Row> = LayoutRowCreator()
        }
    }

    data class Grid(val columns: Int) : Layout, Vertical.Default.Layout, Vertical.BDC.Layout {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(columns)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Grid> = LayoutGridCreator()
        }
    }

    object Column : Layout,
        Vertical.Default.Layout,
        Vertical.Job.Layout,
        Vertical.Immobilier.Layout,
        Vertical.Holidays.Layout,
        Vertical.Vehicle.Layout,
        Vertical.BDC.Layout,
        Vertical.ObsaDex.Layout {
        @JvmField
        val CREATOR: Parcelable.Creator<Column> = LayoutColumnCreator()

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

}
