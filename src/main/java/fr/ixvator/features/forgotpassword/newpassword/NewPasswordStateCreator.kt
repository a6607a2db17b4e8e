/*
 * Parcelable.Creator for ForgotPasswordNewPasswordState. It reads two ints as isLoading and
 * isCorrect, where nonzero means true, then event and error, in that fixed order.
 */
package fr.ixvator.features.forgotpassword.newpassword

import android.os.Parcel
import android.os.Parcelable

class NewPasswordStateCreator : Parcelable.Creator<ForgotPasswordNewPasswordState> {
    override fun createFromParcel(parcel: Parcel) = ForgotPasswordNewPasswordState(
        isLoading = parcel.readInt() != 0,
        isCorrect = parcel.readInt() != 0,
        event = parcel.readParcelable(ForgotPasswordNewPasswordState::class.java.classLoader),
        error = parcel.readParcelable(ForgotPasswordNewPasswordState::class.java.classLoader),
    )

    override fun newArray(size: Int) = arrayOfNulls<ForgotPasswordNewPasswordState?>(size)
}
