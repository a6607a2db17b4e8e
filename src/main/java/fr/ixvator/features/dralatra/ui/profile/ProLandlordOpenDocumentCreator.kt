/*
 * Rebuilds ProLandlordDisplay's OpenDocument event from one string used as its url; this mirrors
 * the PrivateSpace creator but targets the ProLandlordDisplay type.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.ProLandlordDisplay.NavigationEvent.OpenDocument

class ProLandlordOpenDocumentCreator : Parcelable.Creator<OpenDocument> {
    override fun createFromParcel(parcel: Parcel): OpenDocument {
        return OpenDocument(
            url = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<OpenDocument?> {
        return arrayOfNulls(size)
    }
}
