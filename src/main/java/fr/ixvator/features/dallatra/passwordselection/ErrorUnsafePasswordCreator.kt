/*
 * Parcelable creator that restores Error.UnsafePassword as the same shared object each time a
 * parcel is read.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.os.Parcel
import android.os.Parcelable

class ErrorUnsafePasswordCreator : Parcelable.Creator<PasswordSelectionState.Error.UnsafePassword> {
    override fun createFromParcel(parcel: Parcel): PasswordSelectionState.Error.UnsafePassword {
        // The single int is consumed only to advance the parcel; its value is ignored.
        @Suppress("UNUSED_VARIABLE")
        val ignoredInt = parcel.readInt()
        return PasswordSelectionState.Error.UnsafePassword
    }

    override fun newArray(size: Int): Array<PasswordSelectionState.Error.UnsafePassword?> = arrayOfNulls(size)
}
