/*
 * Parcelable.Creator that builds a new PasswordUpdateSuccess event from the one string read from
 * the parcel; readString may return null.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcel
import android.os.Parcelable

class PasswordUpdateSuccessEventCreator : Parcelable.Creator<ForgotPasswordNewPasswordState.Event.PasswordUpdateSuccess> {
    override fun createFromParcel(parcel: Parcel) = ForgotPasswordNewPasswordState.Event.PasswordUpdateSuccess(
        parcel.readString()
    )

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordNewPasswordState.Event.PasswordUpdateSuccess?>(size)
}
