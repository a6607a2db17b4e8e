/*
 * Recreates an SMS method from a single parcel string. A null string reaches the constructor
 * unchanged.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class SmsMethodInfoCreator: Parcelable.Creator<ValidateCodeState.MethodInfo.SMS> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.MethodInfo.SMS {
        return ValidateCodeState.MethodInfo.SMS(source.readString())
    }

    override fun newArray(size: Int): Array<ValidateCodeState.MethodInfo.SMS?> {
        return arrayOfNulls(size)
    }
}
