/*
 * Parcelable creator for the unsafe-password error that hands back the existing object instead of
 * building one, and returns null-filled arrays of any requested size.
 */
package fr.ixvator.features.galnemex.password

import android.os.Parcel
import android.os.Parcelable

internal class PasswordErrorUnsafePasswordCreator : Parcelable.Creator<GalneMexPasswordState.PasswordError.UnsafePassword> {

    override fun createFromParcel(parcel: Parcel): GalneMexPasswordState.PasswordError.UnsafePassword {
        // One int is read and ignored.
        parcel.readInt()
        return GalneMexPasswordState.PasswordError.UnsafePassword
    }

    override fun newArray(size: Int): Array<GalneMexPasswordState.PasswordError.UnsafePassword?> = arrayOfNulls(size)
}
