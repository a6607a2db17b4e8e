/*
 * Rebuilds an AdMediaPicture.Picture by reading the single url string that Picture.writeToParcel
 * writes; a null url throws NullPointerException.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures

import android.os.Parcel
import android.os.Parcelable

class PictureCreator : Parcelable.Creator<AdMediaPicture.Picture> {
    override fun createFromParcel(parcel: Parcel): AdMediaPicture.Picture {
        return AdMediaPicture.Picture(
            url = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<AdMediaPicture.Picture?> {
        return arrayOfNulls(size)
    }
}
