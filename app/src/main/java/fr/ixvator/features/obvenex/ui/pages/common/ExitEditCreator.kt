/*
 * Parcel creator for the ExitEdit singleton. It reads and discards one int, then always returns
 * the same object.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcel
import android.os.Parcelable

class ExitEditCreator : Parcelable.Creator<DepositAlertDialogState.ExitEdit> {
    override fun createFromParcel(parcel: Parcel): DepositAlertDialogState.ExitEdit {
        parcel.readInt()
        return DepositAlertDialogState.ExitEdit
    }

    /**
     * newArray only allocates an array filled with nulls.
     */
    override fun newArray(size: Int): Array<DepositAlertDialogState.ExitEdit?> {
        return arrayOfNulls(size)
    }
}
