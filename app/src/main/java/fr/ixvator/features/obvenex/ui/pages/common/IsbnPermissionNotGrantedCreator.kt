/*
 * Rebuilds an IsbnPermissionNotGranted dialog state from a Parcel. It reads and discards one int
 * so the parcel position advances, then returns the shared IsbnPermissionNotGranted value.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcel
import android.os.Parcelable

class IsbnPermissionNotGrantedCreator : Parcelable.Creator<DepositAlertDialogState.IsbnPermissionNotGranted> {
    override fun createFromParcel(parcel: Parcel): DepositAlertDialogState.IsbnPermissionNotGranted {
        parcel.readInt()
        return DepositAlertDialogState.IsbnPermissionNotGranted
    }

    override fun newArray(size: Int): Array<DepositAlertDialogState.IsbnPermissionNotGranted?> {
        return arrayOfNulls(size)
    }
}
