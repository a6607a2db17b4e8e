/*
 * Recreates an SMS fallback from one string read from the parcel. The string may be null, since
 * readString allows it, and is handed to the constructor as is.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class SmsFallbackCreator: Parcelable.Creator<ValidateCodeState.MethodInfo.Biometric.Fallback.SMS> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.MethodInfo.Biometric.Fallback.SMS {
        return ValidateCodeState.MethodInfo.Biometric.Fallback.SMS(source.readString())
    }

    override fun newArray(size: Int): Array<ValidateCodeState.MethodInfo.Biometric.Fallback.SMS?> {
        return arrayOfNulls(size)
    }
}
