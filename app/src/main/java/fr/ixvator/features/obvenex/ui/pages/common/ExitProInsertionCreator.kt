/*
 * Rebuilds an ExitProInsertion dialog state from a Parcel. It reads and discards one int to
 * advance the parcel, then returns the shared ExitProInsertion value.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcel
import android.os.Parcelable

class ExitProInsertionCreator : Parcelable.Creator<DepositAlertDialogState.ExitProInsertion> {
    override fun createFromParcel(parcel: Parcel): DepositAlertDialogState.ExitProInsertion {
        parcel.readInt()
        return DepositAlertDialogState.ExitProInsertion
    }

    override fun newArray(size: Int): Array<DepositAlertDialogState.ExitProInsertion?> {
        return arrayOfNulls(size)
    }
}
