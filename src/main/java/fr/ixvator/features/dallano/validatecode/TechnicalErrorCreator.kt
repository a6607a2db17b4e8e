/*
 * Restores the TechnicalError singleton. One int is read and discarded, so every call yields the
 * same object.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class TechnicalErrorCreator: Parcelable.Creator<ValidateCodeState.Event.TechnicalError> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.Event.TechnicalError {
        source.readInt()
        return ValidateCodeState.Event.TechnicalError
    }

    override fun newArray(size: Int): Array<ValidateCodeState.Event.TechnicalError?> {
        return arrayOfNulls(size)
    }
}
