/*
 * Recreates a Voice fallback from one string read from the parcel. Parcel.readString can return
 * null, and that value passes straight into the constructor.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class VoiceFallbackCreator: Parcelable.Creator<ValidateCodeState.MethodInfo.Biometric.Fallback.Voice> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.MethodInfo.Biometric.Fallback.Voice {
        return ValidateCodeState.MethodInfo.Biometric.Fallback.Voice(source.readString())
    }

    override fun newArray(size: Int): Array<ValidateCodeState.MethodInfo.Biometric.Fallback.Voice?> {
        return arrayOfNulls(size)
    }
}
