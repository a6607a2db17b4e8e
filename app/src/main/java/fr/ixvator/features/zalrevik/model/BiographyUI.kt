package fr.ixvator.features.zalrevik.model

import account.serializers3.ReviewStatus
import android.os.Parcel
import android.os.Parcelable

/**
 * Information about the biography to display.
 *
 * @property value
 * The biography text.
 * @property status
 * The [ReviewStatus] associated to the biography.
 * @property displayBanner
 * Indicates whether or not to display the biography banner.
 */
data class BiographyUI(
    val value: String,
    val status: ReviewStatus,
    val displayBanner: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0
    /**
     * Field order here must match the reads in createFromParcel one for one, because a Parcel is
     * read back strictly in sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        // The review status travels as its enum name. Renaming a ReviewStatus constant breaks
        // reading of parcels written earlier, because valueOf throws on an unknown name.
        dest.writeString(status.name)
        dest.writeInt(if (displayBanner) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BiographyUI> = object : Parcelable.Creator<BiographyUI> {
            override fun createFromParcel(parcel: Parcel): BiographyUI {
                // value and the status name are always written as non-null strings, which is why
                // the non-null assertions hold for parcels this class wrote.
                return BiographyUI(
                    value=parcel.readString()!!,
                    status= ReviewStatus.valueOf(parcel.readString()!!),
                    displayBanner=parcel.readInt()!=0
                )
            }

            override fun newArray(size: Int): Array<BiographyUI?> {
                return arrayOfNulls(size)
            }

        }
    }
}
