/*
 * Restores PrivateSpace's ShowRentalProfileDeletionDialog event, which has no fields: one int is
 * read and discarded to advance the parcel, then the same object is returned.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowRentalProfileDeletionDialog

class ShowRentalProfileDeletionDialogCreator :
    Parcelable.Creator<ShowRentalProfileDeletionDialog> {
    override fun createFromParcel(parcel: Parcel): ShowRentalProfileDeletionDialog {
        parcel.readInt()
        return ShowRentalProfileDeletionDialog
    }

    override fun newArray(size: Int): Array<ShowRentalProfileDeletionDialog?> {
        return arrayOfNulls(size)
    }
}
