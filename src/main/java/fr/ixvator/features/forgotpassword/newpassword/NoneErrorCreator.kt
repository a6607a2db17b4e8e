/*
 * Parcelable.Creator for the None error. It reads one int and discards its value, then returns the
 * single object instance.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcel
import android.os.Parcelable

class NoneErrorCreator : Parcelable.Creator<ForgotPasswordNewPasswordState.Error.None> {
    override fun createFromParcel(parcel: Parcel): ForgotPasswordNewPasswordState.Error.None {
        parcel.readInt()
        return ForgotPasswordNewPasswordState.Error.None
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordNewPasswordState.Error.None?>(size)
}
