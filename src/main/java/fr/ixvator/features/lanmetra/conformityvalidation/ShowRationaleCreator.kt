/*
 * Parcelable creator that gives back the ShowRationale singleton, so reading it from a parcel
 * returns the same shared object.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Parcel
import android.os.Parcelable

class ShowRationaleCreator : Parcelable.Creator<ImportPhotoAction.ShowRationale> {

    override fun createFromParcel(source: Parcel): ImportPhotoAction.ShowRationale {
        source.readInt() // Skips the int stored for this object
        return ImportPhotoAction.ShowRationale
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<ImportPhotoAction.ShowRationale?> {
        return arrayOfNulls(size)
    }
}
