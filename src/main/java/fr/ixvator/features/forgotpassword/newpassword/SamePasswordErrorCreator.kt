/*
 * Parcelable.Creator for the SamePassword error. It reads one int and discards its value, then
 * returns the single object instance.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcel
import android.os.Parcelable

class SamePasswordErrorCreator : Parcelable.Creator<ForgotPasswordNewPasswordState.Error.SamePassword> {
    override fun createFromParcel(parcel: Parcel): ForgotPasswordNewPasswordState.Error.SamePassword {
        parcel.readInt()
        return ForgotPasswordNewPasswordState.Error.SamePassword
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordNewPasswordState.Error.SamePassword?>(size)
}
