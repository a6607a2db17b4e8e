/*
 * Parcelable creator for the invalid-password error: createFromParcel returns the shared object,
 * and newArray gives an array of nulls of the requested size.
 */
package fr.ixvator.features.galnemex.password

import android.os.Parcel
import android.os.Parcelable

internal class PasswordErrorInvalidPasswordCreator : Parcelable.Creator<GalneMexPasswordState.PasswordError.InvalidPassword> {

    override fun createFromParcel(parcel: Parcel): GalneMexPasswordState.PasswordError.InvalidPassword {
        // Consumes one int so the read position stays in step.
        parcel.readInt()
        return GalneMexPasswordState.PasswordError.InvalidPassword
    }

    override fun newArray(size: Int): Array<GalneMexPasswordState.PasswordError.InvalidPassword?> = arrayOfNulls(size)
}
