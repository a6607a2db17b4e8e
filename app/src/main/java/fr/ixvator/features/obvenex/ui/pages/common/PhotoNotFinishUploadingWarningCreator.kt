/*
 * Rebuilds a PhotoNotFinishUploadingWarning dialog state from a Parcel. It reads and discards one
 * int so the parcel position moves forward, then returns the shared PhotoNotFinishUploadingWarning
 * value.
 */
package fr.ixvator.features.obvenex.ui.pages.common

import android.os.Parcel
import android.os.Parcelable

class PhotoNotFinishUploadingWarningCreator : Parcelable.Creator<DepositAlertDialogState.PhotoNotFinishUploadingWarning> {
    override fun createFromParcel(parcel: Parcel): DepositAlertDialogState.PhotoNotFinishUploadingWarning {
        parcel.readInt()
        return DepositAlertDialogState.PhotoNotFinishUploadingWarning
    }

    override fun newArray(size: Int): Array<DepositAlertDialogState.PhotoNotFinishUploadingWarning?> {
        return arrayOfNulls(size)
    }
}
