/*
 * Parcelable creator whose createFromParcel returns the Error.None object rather than constructing
 * anything.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.os.Parcel
import android.os.Parcelable

class ErrorNoneCreator : Parcelable.Creator<PasswordSelectionState.Error.None> {
    override fun createFromParcel(parcel: Parcel): PasswordSelectionState.Error.None {
        // Reads and discards one int; the result never depends on its value.
        @Suppress("UNUSED_VARIABLE")
        val ignoredInt = parcel.readInt()
        return PasswordSelectionState.Error.None
    }

    override fun newArray(size: Int): Array<PasswordSelectionState.Error.None?> = arrayOfNulls(size)
}
