/*
 * Restores the CodeResent singleton. It consumes one int from the parcel and ignores its value,
 * then returns the shared object.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class CodeResentCreator: Parcelable.Creator<ValidateCodeState.Event.CodeResent> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.Event.CodeResent {
        source.readInt()
        return ValidateCodeState.Event.CodeResent
    }

    override fun newArray(size: Int): Array<ValidateCodeState.Event.CodeResent?> {
        return arrayOfNulls(size)
    }

}
