/*
 * Rebuilds an AdMediaPicture.VirtualTourPlaceHolder by reading back the single url string its
 * writeToParcel writes; a null url throws NullPointerException.
 */
package fr.ixvator.libraries.adviewshared.media.activities.pictures

import android.os.Parcel
import android.os.Parcelable

class VirtualTourPlaceHolderCreator : Parcelable.Creator<AdMediaPicture.VirtualTourPlaceHolder> {
    override fun createFromParcel(parcel: Parcel): AdMediaPicture.VirtualTourPlaceHolder {
        return AdMediaPicture.VirtualTourPlaceHolder(
            url = parcel.readString()!!
        )
    }

    override fun newArray(size: Int): Array<AdMediaPicture.VirtualTourPlaceHolder?> {
        return arrayOfNulls(size)
    }
}
