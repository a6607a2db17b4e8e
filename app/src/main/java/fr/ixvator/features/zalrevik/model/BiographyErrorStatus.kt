package fr.ixvator.features.zalrevik.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Different errors possible when setting a biography.
 */
sealed interface BiographyErrorStatus:Parcelable {

    /**
     * The value of the biography is composed only of white-space characters.
     */
    data object BlankBiography : BiographyErrorStatus{
        /**
         * The creator consumes the int written by writeToParcel, so later reads stay aligned, and
         * always hands back the single instance, so the object's identity survives a parcel round
         * trip.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BlankBiography> = object : Parcelable.Creator<BlankBiography> {
            override fun createFromParcel(parcel: Parcel): BlankBiography {
                parcel.readInt()
                return BlankBiography
            }

            override fun newArray(size: Int): Array<BlankBiography?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The parcel content is never used to rebuild this object; the creator returns the
         * singleton whatever was written.
         */
        override fun writeToParcel(dst: Parcel, i: Int) {
            dst.writeInt(1)
        }
    }
}
