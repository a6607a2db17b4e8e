/*
 * Parcelable creator that gives back the ShowGenericError singleton, so reading it from a parcel
 * returns the same shared object.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Parcel
import android.os.Parcelable

class ShowGenericErrorCreator : Parcelable.Creator<ImportPhotoAction.ShowGenericError> {

    override fun createFromParcel(source: Parcel): ImportPhotoAction.ShowGenericError {
        source.readInt() // Skips the int stored for this object
        return ImportPhotoAction.ShowGenericError
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<ImportPhotoAction.ShowGenericError?> {
        return arrayOfNulls(size)
    }
}
