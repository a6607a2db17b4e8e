/*
 * Models the pages a deletion flow can show as a sealed Parcelable hierarchy: a Default page and
 * two Holidays variants, one carrying whether ratings exist. Each type writes a single int to the
 * parcel and exposes its own CREATOR for reading it back.
 */
package fr.ixvator.features.deletead.models

import android.os.Parcel
import android.os.Parcelable
import creators.IndexedParcelCreator
import app.parcel3.TypedParcelCreator

sealed interface DeletionPage : Parcelable {

    data object Default : DeletionPage {
        @JvmField
        val CREATOR: Parcelable.Creator<Default> = DefaultCreator()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // DefaultCreator reads this int back and ignores it, then returns the singleton.
            dest.writeInt(1)
        }
    }

    sealed interface Holidays : DeletionPage {

        data object WithoutOnlineBooking : Holidays {
            @JvmField
            val CREATOR: Parcelable.Creator<WithoutOnlineBooking> = TypedParcelCreator(0)

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        data class WithOnlineBooking(val hasRatings: Boolean) : Holidays {
            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                // The flag is stored as 1 for true and 0 for false.
                dest.writeInt(if (hasRatings) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<WithOnlineBooking> = IndexedParcelCreator(29)
            }
        }
    }

}
