/*
 * Parcelable.Creator for the InvalidPassword error. It reads one int and discards its value, then
 * returns the single object instance.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcel
import android.os.Parcelable

class InvalidPasswordErrorCreator : Parcelable.Creator<ForgotPasswordNewPasswordState.Error.InvalidPassword> {
    override fun createFromParcel(parcel: Parcel): ForgotPasswordNewPasswordState.Error.InvalidPassword {
        parcel.readInt()
        return ForgotPasswordNewPasswordState.Error.InvalidPassword
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordNewPasswordState.Error.InvalidPassword?>(size)
}
