/*
 * Rebuilds an AdMediaPicture.VideoPlaceHolder by reading back the single url string its
 * writeToParcel writes; a null url throws NullPointerException.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures

import android.os.Parcel
import android.os.Parcelable

class VideoPlaceHolderCreator : Parcelable.Creator<AdMediaPicture.VideoPlaceHolder> {
    override fun createFromParcel(parcel: Parcel): AdMediaPicture.VideoPlaceHolder {
        return AdMediaPicture.VideoPlaceHolder(
            url = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<AdMediaPicture.VideoPlaceHolder?> {
        return arrayOfNulls(size)
    }
}
