/*
 * Restores the Invalid OTP state singleton. One int is consumed and ignored before the shared
 * object is returned.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class InvalidOtpStateCreator : Parcelable.Creator<ValidateCodeState.OtpState.Invalid> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.OtpState.Invalid {
        source.readInt()
        return ValidateCodeState.OtpState.Invalid
    }

    override fun newArray(size: Int): Array<ValidateCodeState.OtpState.Invalid?> {
        return arrayOfNulls(size)
    }
}
