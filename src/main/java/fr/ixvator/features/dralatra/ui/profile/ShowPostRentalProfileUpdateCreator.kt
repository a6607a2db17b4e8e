/*
 * Restores PrivateSpace's ShowPostRentalProfileUpdate event as its single object; reading one int
 * keeps the parcel position aligned, and whatever value that int holds is ignored.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowPostRentalProfileUpdate

class ShowPostRentalProfileUpdateCreator :
    Parcelable.Creator<ShowPostRentalProfileUpdate> {
    override fun createFromParcel(parcel: Parcel): ShowPostRentalProfileUpdate {
        parcel.readInt()
        return ShowPostRentalProfileUpdate
    }

    override fun newArray(size: Int): Array<ShowPostRentalProfileUpdate?> {
        return arrayOfNulls(size)
    }
}
