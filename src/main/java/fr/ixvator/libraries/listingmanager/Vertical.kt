/*
 * Models each listing vertical as a Parcelable holding one layout, typed by that vertical's own
 * nested Layout interface so that only layouts implementing it can be passed in. Every vertical
 * writes its layout with writeParcelable, which records the layout's class before the layout's own
 * data. The matching creator reads it back with readParcelable and the vertical's class loader, so
 * writer and reader must stay in step. Vehicle also carries fuel and gearbox features beside the
 * layout.
 */
package fr.ixvator.libraries.listingmanager

import android.os.Parcel
import android.os.Parcelable
import features.Feature

/**
 * Verticals available in the listing manager
 */
sealed interface Vertical : Parcelable {

    /**
     * Shared by all verticals, and each subclass narrows its type to its own nested Layout
     * interface.
     */
    val layout: Layout

    data class Default(override val layout: Layout) : Vertical {
        override fun describeContents() = 0

        /**
         * The layout's class name is written first, so the reader needs no tag of its own to
         * choose between Row, Grid and Column.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(layout, flags)
        }

        /**
         * Row, Grid and Column implement this, so Default is the only vertical that accepts Row.
         */
        sealed interface Layout : fr.ixvator.libraries.listingmanager.Layout, Parcelable

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Default> = VerticalDefaultCreator()
        }
    }

    data class BDC(override val layout: Layout) : Vertical {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(layout, flags)
        }

        /**
         * Grid and Column implement this, but Row does not.
         */
        sealed interface Layout : fr.ixvator.libraries.listingmanager.Layout, Parcelable

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<BDC> = VerticalBDCCreator()
        }
    }

    data class Job(override val layout: Layout) : Vertical {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(layout, flags)
        }

        /**
         * Column implements this, as it also implements the Immobilier, Holidays and Vehicle
         * interfaces.
         */
        sealed interface Layout : fr.ixvator.libraries.listingmanager.Layout, Parcelable

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Job> = VerticalJobCreator()
        }
    }

    data class Immobilier(override val layout: Layout) : Vertical {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(layout, flags)
        }

        sealed interface Layout : fr.ixvator.libraries.listingmanager.Layout, Parcelable

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Immobilier> = VerticalImmobilierCreator()
        }
    }

    data class Holidays(override val layout: Layout) : Vertical {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(layout, flags)
        }

        sealed interface Layout : fr.ixvator.libraries.listingmanager.Layout, Parcelable

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Holidays> = VerticalHolidaysCreator()
        }
    }

    /**
     * Two Vehicle values with the same layout but different features are not equal, because fuel
     * and gearbox take part in data-class equality.
     */
    data class Vehicle(
        override val layout: Layout,
        val fuel: Feature?,
        val gearbox: Feature?
    ) : Vertical {
        override fun describeContents() = 0

        // Only the layout is parcelled; fuel and gearbox are not kept
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(layout, flags)
        }

        sealed interface Layout : fr.ixvator.libraries.listingmanager.Layout, Parcelable

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Vehicle> = VerticalVehicleCreator()
        }
    }

    data class ObsaDex(override val layout: Layout) : Vertical {
        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(layout, flags)
        }

        /**
         * ObsaDex accepts only Column.
         */
        sealed interface Layout : fr.ixvator.libraries.listingmanager.Layout, Parcelable

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ObsaDex> = VerticalObsaDexCreator()
        }
    }
}
