/*
 * Rebuilds an IsbnGenericError dialog state from a Parcel. It consumes one int without using it
 * and returns the shared IsbnGenericError value.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcel
import android.os.Parcelable

class IsbnGenericErrorCreator : Parcelable.Creator<DepositAlertDialogState.IsbnGenericError> {
    override fun createFromParcel(parcel: Parcel): DepositAlertDialogState.IsbnGenericError {
        parcel.readInt()
        return DepositAlertDialogState.IsbnGenericError
    }

    override fun newArray(size: Int): Array<DepositAlertDialogState.IsbnGenericError?> {
        return arrayOfNulls(size)
    }
}
