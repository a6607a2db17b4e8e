/*
 * Parcel creator for Error.InvalidPassword; reading always returns the same object, whatever the
 * int it consumes holds.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.login.LoginState.Error
import fr.ixvator.features.login.login.LoginState.Error.InvalidPassword

class InvalidPasswordCreator : Parcelable.Creator<Error.InvalidPassword> {
    override fun createFromParcel(parcel: Parcel): Error.InvalidPassword {
        parcel.readInt()
        return InvalidPassword
    }

    /**
     * The array has size slots, all null; a size of zero gives an empty array.
     */
    override fun newArray(size: Int): Array<Error.InvalidPassword?> {
        return arrayOfNulls<Error.InvalidPassword>(size)
    }
}
