/*
 * Rebuilds a PhotoEmptyWarning dialog state from a Parcel. It consumes one int without using it
 * and returns the shared PhotoEmptyWarning value.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcel
import android.os.Parcelable

class PhotoEmptyWarningCreator : Parcelable.Creator<DepositAlertDialogState.PhotoEmptyWarning> {
    override fun createFromParcel(parcel: Parcel): DepositAlertDialogState.PhotoEmptyWarning {
        parcel.readInt()
        return DepositAlertDialogState.PhotoEmptyWarning
    }

    override fun newArray(size: Int): Array<DepositAlertDialogState.PhotoEmptyWarning?> {
        return arrayOfNulls(size)
    }
}
