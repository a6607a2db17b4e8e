/*
 * Restores the Unknown method singleton. It reads one int, ignores it and returns the shared
 * object.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class UnknownMethodInfoCreator: Parcelable.Creator<ValidateCodeState.MethodInfo.Unknown> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.MethodInfo.Unknown {
        source.readInt()
        return ValidateCodeState.MethodInfo.Unknown
    }

    override fun newArray(size: Int): Array<ValidateCodeState.MethodInfo.Unknown?> {
        return arrayOfNulls(size)
    }
}
