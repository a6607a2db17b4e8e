/*
 * Parcelable creator whose createFromParcel hands back the one Error.BadPasswordFormat object
 * instead of building a new instance.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.os.Parcel
import android.os.Parcelable

class ErrorBadPasswordFormatCreator : Parcelable.Creator<PasswordSelectionState.Error.BadPasswordFormat> {
    override fun createFromParcel(parcel: Parcel): PasswordSelectionState.Error.BadPasswordFormat {
        // One int is read and dropped so the parcel's read position moves past it.
        @Suppress("UNUSED_VARIABLE")
        val ignoredInt = parcel.readInt()
        return PasswordSelectionState.Error.BadPasswordFormat
    }

    override fun newArray(size: Int): Array<PasswordSelectionState.Error.BadPasswordFormat?> = arrayOfNulls(size)
}
