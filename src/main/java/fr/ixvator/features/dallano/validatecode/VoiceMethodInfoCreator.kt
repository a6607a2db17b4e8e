/*
 * Recreates a Voice method from a single parcel string. The string is passed to the constructor
 * unchanged, even when it is null.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class VoiceMethodInfoCreator: Parcelable.Creator<ValidateCodeState.MethodInfo.Voice> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.MethodInfo.Voice {
        return ValidateCodeState.MethodInfo.Voice(source.readString())
    }

    override fun newArray(size: Int): Array<ValidateCodeState.MethodInfo.Voice?> {
        return arrayOfNulls(size)
    }
}
