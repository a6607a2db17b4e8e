/*
 * Restores the CodeSent singleton. The one int it reads is discarded, so every call returns the
 * same object.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class CodeSentCreator: Parcelable.Creator<ValidateCodeState.Event.CodeSent> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.Event.CodeSent {
        source.readInt()
        return ValidateCodeState.Event.CodeSent
    }

    override fun newArray(size: Int): Array<ValidateCodeState.Event.CodeSent?> {
        return arrayOfNulls(size)
    }

}
