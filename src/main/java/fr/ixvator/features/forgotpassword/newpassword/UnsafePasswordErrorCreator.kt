/*
 * Parcelable.Creator for the UnsafePassword error. It reads one int and discards its value, then
 * returns the single object instance.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcel
import android.os.Parcelable

class UnsafePasswordErrorCreator : Parcelable.Creator<ForgotPasswordNewPasswordState.Error.UnsafePassword> {
    override fun createFromParcel(parcel: Parcel): ForgotPasswordNewPasswordState.Error.UnsafePassword {
        parcel.readInt()
        return ForgotPasswordNewPasswordState.Error.UnsafePassword
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordNewPasswordState.Error.UnsafePassword?>(size)
}
