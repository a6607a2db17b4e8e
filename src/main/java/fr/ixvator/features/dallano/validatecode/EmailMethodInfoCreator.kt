/*
 * Recreates an Email method from one string read from the parcel. The string may be null and is
 * passed to the constructor unchanged.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class EmailMethodInfoCreator: Parcelable.Creator<ValidateCodeState.MethodInfo.Email> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.MethodInfo.Email {
        return ValidateCodeState.MethodInfo.Email(source.readString())
    }

    override fun newArray(size: Int): Array<ValidateCodeState.MethodInfo.Email?> {
        return arrayOfNulls(size)
    }
}
