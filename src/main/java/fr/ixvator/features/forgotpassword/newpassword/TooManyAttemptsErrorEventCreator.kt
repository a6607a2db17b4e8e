/*
 * Parcelable.Creator for the TooManyAttemptsError event. It reads one int and discards its value,
 * then returns the single object instance.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcel
import android.os.Parcelable

class TooManyAttemptsErrorEventCreator : Parcelable.Creator<ForgotPasswordNewPasswordState.Event.TooManyAttemptsError> {
    override fun createFromParcel(parcel: Parcel): ForgotPasswordNewPasswordState.Event.TooManyAttemptsError {
        parcel.readInt()
        return ForgotPasswordNewPasswordState.Event.TooManyAttemptsError
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordNewPasswordState.Event.TooManyAttemptsError?>(size)
}
