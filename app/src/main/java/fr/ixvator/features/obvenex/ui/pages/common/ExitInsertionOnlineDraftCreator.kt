/*
 * Rebuilds an ExitInsertionOnlineDraft dialog state from a Parcel. It reads and discards one int
 * so the parcel position moves past it, then returns the same shared ExitInsertionOnlineDraft
 * value.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcel
import android.os.Parcelable

class ExitInsertionOnlineDraftCreator : Parcelable.Creator<DepositAlertDialogState.ExitInsertionOnlineDraft> {
    override fun createFromParcel(parcel: Parcel): DepositAlertDialogState.ExitInsertionOnlineDraft {
        parcel.readInt()
        return DepositAlertDialogState.ExitInsertionOnlineDraft
    }

    override fun newArray(size: Int): Array<DepositAlertDialogState.ExitInsertionOnlineDraft?> {
        return arrayOfNulls(size)
    }
}
