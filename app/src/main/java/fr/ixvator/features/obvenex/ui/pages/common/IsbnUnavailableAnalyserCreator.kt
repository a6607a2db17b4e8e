/*
 * Rebuilds an IsbnUnavailableAnalyser dialog state from a Parcel. It reads and discards one int so
 * the parcel position advances, then returns the shared IsbnUnavailableAnalyser value.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcel
import android.os.Parcelable

class IsbnUnavailableAnalyserCreator : Parcelable.Creator<DepositAlertDialogState.IsbnUnavailableAnalyser> {
    override fun createFromParcel(parcel: Parcel): DepositAlertDialogState.IsbnUnavailableAnalyser {
        parcel.readInt()
        return DepositAlertDialogState.IsbnUnavailableAnalyser
    }

    override fun newArray(size: Int): Array<DepositAlertDialogState.IsbnUnavailableAnalyser?> {
        return arrayOfNulls(size)
    }
}
