/*
 * Parcelable.Creator for the None event. It reads one int and discards its value, then returns the
 * single object instance.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcel
import android.os.Parcelable

class NoneEventCreator : Parcelable.Creator<ForgotPasswordNewPasswordState.Event.None> {
    override fun createFromParcel(parcel: Parcel): ForgotPasswordNewPasswordState.Event.None {
        parcel.readInt()
        return ForgotPasswordNewPasswordState.Event.None
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordNewPasswordState.Event.None?>(size)
}
