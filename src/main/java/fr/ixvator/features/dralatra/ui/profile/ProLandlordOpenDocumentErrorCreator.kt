/*
 * Restores ProLandlordDisplay's OpenDocumentError singleton; one int is read and thrown away to
 * advance the parcel, and the same object is always returned.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.ProLandlordDisplay.NavigationEvent.OpenDocumentError

class ProLandlordOpenDocumentErrorCreator : Parcelable.Creator<OpenDocumentError> {
    override fun createFromParcel(parcel: Parcel): OpenDocumentError {
        parcel.readInt()
        return OpenDocumentError
    }

    override fun newArray(size: Int): Array<OpenDocumentError?> {
        return arrayOfNulls(size)
    }
}
