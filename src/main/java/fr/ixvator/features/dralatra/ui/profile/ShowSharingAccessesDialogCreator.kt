/*
 * Rebuilds PrivateSpace's ShowSharingAccessesDialog event from a count followed by that many
 * TenantLandlordLink entries, the same layout PrivateSpaceCreator reads for sharedLinks.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.valtavo.model.TenantLandlordLink
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowSharingAccessesDialog

class ShowSharingAccessesDialogCreator :
    Parcelable.Creator<ShowSharingAccessesDialog> {
    override fun createFromParcel(parcel: Parcel): ShowSharingAccessesDialog {
        return ShowSharingAccessesDialog(
            links = List(parcel.readInt()) {
                // Each link is read from the same parcel in turn, and a count of 0 yields an empty
                // list.
                TenantLandlordLink.CREATOR.createFromParcel(parcel)
            }
        )
    }

    override fun newArray(size: Int): Array<ShowSharingAccessesDialog?> {
        return arrayOfNulls(size)
    }
}
