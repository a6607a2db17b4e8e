/*
 * Restores the RateLimitingError singleton. It consumes one int, ignores its value and returns the
 * shared object on every call.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class RateLimitingErrorCreator: Parcelable.Creator<ValidateCodeState.Event.RateLimitingError> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.Event.RateLimitingError {
        source.readInt()
        return ValidateCodeState.Event.RateLimitingError
    }

    override fun newArray(size: Int): Array<ValidateCodeState.Event.RateLimitingError?> {
        return arrayOfNulls(size)
    }
}
