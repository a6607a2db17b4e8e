/*
 * Rebuilds PrivateSpace's OpenDocument event from the one string read as its url;
 * Parcel.readString can return null, and no other field is read.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.PrivateSpace.NavigationEvent.OpenDocument

class PrivateSpaceOpenDocumentCreator : Parcelable.Creator<OpenDocument> {
    override fun createFromParcel(parcel: Parcel): OpenDocument {
        return OpenDocument(
            url = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<OpenDocument?> {
        return arrayOfNulls(size)
    }
}
