/*
 * Parcelable.Creator for the NetworkError event. It reads one int and discards its value, then
 * returns the single object instance.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorEventCreator : Parcelable.Creator<ForgotPasswordNewPasswordState.Event.NetworkError> {
    override fun createFromParcel(parcel: Parcel): ForgotPasswordNewPasswordState.Event.NetworkError {
        parcel.readInt()
        return ForgotPasswordNewPasswordState.Event.NetworkError
    }

    /**
     * Returns an array of the requested size with every slot null.
     */
    override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordNewPasswordState.Event.NetworkError?>(size)
}
