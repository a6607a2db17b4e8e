/*
 * Parcelable creator that gives back the ShowPhotoImportError singleton, so reading it from a
 * parcel returns the same shared object.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Parcel
import android.os.Parcelable

class ShowPhotoImportErrorCreator : Parcelable.Creator<ImportPhotoAction.ShowPhotoImportError> {

    override fun createFromParcel(source: Parcel): ImportPhotoAction.ShowPhotoImportError {
        source.readInt() // Skips the int stored for this object
        return ImportPhotoAction.ShowPhotoImportError
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<ImportPhotoAction.ShowPhotoImportError?> {
        return arrayOfNulls(size)
    }
}
