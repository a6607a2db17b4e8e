/*
 * Restores the Default OTP state singleton. It reads and ignores one int, so the parcel's contents
 * never change the result.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class DefaultOtpStateCreator: Parcelable.Creator<ValidateCodeState.OtpState.Default> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.OtpState.Default {
        source.readInt()
        return ValidateCodeState.OtpState.Default
    }

    override fun newArray(size: Int): Array<ValidateCodeState.OtpState.Default?> {
        return arrayOfNulls(size)
    }
}
