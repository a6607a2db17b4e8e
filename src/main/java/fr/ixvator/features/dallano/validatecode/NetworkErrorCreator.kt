/*
 * Restores the NetworkError singleton. It reads one int without using it and always returns the
 * same object.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class NetworkErrorCreator: Parcelable.Creator<ValidateCodeState.Event.NetworkError> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.Event.NetworkError {
        source.readInt()
        return ValidateCodeState.Event.NetworkError
    }

    override fun newArray(size: Int): Array<ValidateCodeState.Event.NetworkError?> {
        return arrayOfNulls(size)
    }

}
