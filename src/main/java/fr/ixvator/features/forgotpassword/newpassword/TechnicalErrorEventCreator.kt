/*
 * Parcelable.Creator for the TechnicalError event. It reads one int and discards its value, then
 * returns the single object instance.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorEventCreator : Parcelable.Creator<ForgotPasswordNewPasswordState.Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): ForgotPasswordNewPasswordState.Event.TechnicalError {
        parcel.readInt()
        return ForgotPasswordNewPasswordState.Event.TechnicalError
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordNewPasswordState.Event.TechnicalError?>(size)
}
