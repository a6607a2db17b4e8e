/*
 * Models the carrier choice as one of two fixed options or a named known carrier, each parcelable
 * on its own. The two singletons write a single int marker that their creators read and discard
 * before returning the same instance, while Known writes just its name. Each subtype exposes its
 * own CREATOR, so readParcelable can restore whichever variant writeParcelable stored.
 */
package fr.ixvator.features.renleren.shipmentconfirmation.models

import android.os.Parcel
import android.os.Parcelable

sealed class CarrierItem : Parcelable {
    data object Other : CarrierItem() {
        @JvmField
        val CREATOR: Parcelable.Creator<Other> =
            OtherCreator()

        override fun describeContents(): Int {
            return 0
        }

        // Singleton: only a marker value is written
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data object DoNotHaveItYet : CarrierItem() {
        @JvmField
        val CREATOR: Parcelable.Creator<DoNotHaveItYet> =
            DoNotHaveItYetCreator()

        override fun describeContents(): Int {
            return 0
        }

        // Singleton: only a marker value is written
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    data class Known(val name: String) : CarrierItem() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Known> = KnownCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the name is stored; KnownCreator reads it back as a non-null string.
            parcel.writeString(name)
        }
    }
}
