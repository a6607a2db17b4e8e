/*
 * Carries the gallery state and parcels it field by field: the ordered AdMediaPicture items, the
 * current position among them, and optional virtual visit and iframe strings. Both sides share a
 * strict layout of picture count, each picture, position, then the two strings, so a change to one
 * side needs the same change on the other.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class AdMediaPicturesState(
    val pictures: ImmutableList<AdMediaPicture>,
    val currentPicturePosition: Int,
    val virtualVisitUrl: String?,
    val iframe: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Pictures are written as their count followed by each parcelable
        dest.writeInt(pictures.size)
        for (picture in pictures) {
            // writeParcelable also records each item's class name, so a mix of Picture and
            // placeholder items comes back as the same kinds.
            dest.writeParcelable(picture, flags)
        }
        dest.writeInt(currentPicturePosition)
        dest.writeString(virtualVisitUrl)
        dest.writeString(iframe)
    }

    companion object CREATOR : Parcelable.Creator<AdMediaPicturesState> {
        override fun createFromParcel(parcel: Parcel): AdMediaPicturesState {
            val size = parcel.readInt()
            val pictures = ArrayList<AdMediaPicture>(size)
            repeat(size) {
                // This class's loader resolves the AdMediaPicture subtypes, and requireNotNull
                // fails if an entry reads back as null.
                pictures.add(requireNotNull(parcel.readParcelable(AdMediaPicturesState::class.java.classLoader)))
            }
            // Named arguments are evaluated in source order, which keeps these reads aligned with
            // the write order.
            return AdMediaPicturesState(
                pictures = pictures.toImmutableList(),
                currentPicturePosition = parcel.readInt(),
                virtualVisitUrl = parcel.readString(),
                iframe = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdMediaPicturesState?> {
            return arrayOfNulls(size)
        }
    }
}
