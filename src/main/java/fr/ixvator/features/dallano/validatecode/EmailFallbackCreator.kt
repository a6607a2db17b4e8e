/*
 * Recreates an Email fallback from a single string read from the parcel. Parcel.readString may
 * return null, and that value goes straight to the constructor.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class EmailFallbackCreator: Parcelable.Creator<ValidateCodeState.MethodInfo.Biometric.Fallback.Email> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.MethodInfo.Biometric.Fallback.Email {
        return ValidateCodeState.MethodInfo.Biometric.Fallback.Email(source.readString())
    }

    override fun newArray(size: Int): Array<ValidateCodeState.MethodInfo.Biometric.Fallback.Email?> {
        return arrayOfNulls(size)
    }
}
