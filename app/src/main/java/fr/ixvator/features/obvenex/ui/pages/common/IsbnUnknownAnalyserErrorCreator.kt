/*
 * Rebuilds an IsbnUnknownAnalyserError dialog state from a Parcel. It reads and discards one int
 * so the parcel position advances, then returns the shared IsbnUnknownAnalyserError value.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcel
import android.os.Parcelable

class IsbnUnknownAnalyserErrorCreator : Parcelable.Creator<DepositAlertDialogState.IsbnUnknownAnalyserError> {
    override fun createFromParcel(parcel: Parcel): DepositAlertDialogState.IsbnUnknownAnalyserError {
        parcel.readInt()
        return DepositAlertDialogState.IsbnUnknownAnalyserError
    }

    override fun newArray(size: Int): Array<DepositAlertDialogState.IsbnUnknownAnalyserError?> {
        return arrayOfNulls(size)
    }
}
