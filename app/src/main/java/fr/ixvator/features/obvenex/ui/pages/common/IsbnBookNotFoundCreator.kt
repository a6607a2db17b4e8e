/*
 * Rebuilds an IsbnBookNotFound dialog state from a Parcel by passing the next int read to its
 * constructor, so each call yields a new instance.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcel
import android.os.Parcelable

class IsbnBookNotFoundCreator : Parcelable.Creator<DepositAlertDialogState.IsbnBookNotFound> {
    override fun createFromParcel(parcel: Parcel): DepositAlertDialogState.IsbnBookNotFound {
        return DepositAlertDialogState.IsbnBookNotFound(parcel.readInt())
    }

    override fun newArray(size: Int): Array<DepositAlertDialogState.IsbnBookNotFound?> {
        return arrayOfNulls(size)
    }
}
