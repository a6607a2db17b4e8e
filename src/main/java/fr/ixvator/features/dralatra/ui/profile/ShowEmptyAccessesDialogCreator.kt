/*
 * Restores PrivateSpace's ShowEmptyAccessesDialog event, a single object that carries no data; the
 * one int read only advances the parcel, and its value is ignored.
 */
package fr.ixvator.features.dralatra.ui.profile

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.profile.TenantProfileDisplayState.PrivateSpace.NavigationEvent.ShowEmptyAccessesDialog

class ShowEmptyAccessesDialogCreator :
    Parcelable.Creator<ShowEmptyAccessesDialog> {
    override fun createFromParcel(parcel: Parcel): ShowEmptyAccessesDialog {
        parcel.readInt()
        return ShowEmptyAccessesDialog
    }

    override fun newArray(size: Int): Array<ShowEmptyAccessesDialog?> {
        return arrayOfNulls(size)
    }
}
