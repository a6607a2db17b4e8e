/*
 * Restores a ValidateCodeState from a parcel by reading five fields in a fixed order: three
 * parcelables and two booleans stored as ints.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class ValidateCodeStateCreator : Parcelable.Creator<ValidateCodeState> {
    override fun createFromParcel(parcel: Parcel): ValidateCodeState {
        // Fields are read in the same order they were written. A boolean is true for any non-zero
        // int, for example 1 or -1.
        return ValidateCodeState(
            event = parcel.readParcelable(ValidateCodeState::class.java.classLoader),
            otpState = parcel.readParcelable(ValidateCodeState::class.java.classLoader),
            isProcessing = parcel.readInt() != 0,
            methodInfo = parcel.readParcelable(ValidateCodeState::class.java.classLoader),
            hasConsumedAutoTrigger = parcel.readInt() != 0
        )
    }

    override fun newArray(size: Int): Array<ValidateCodeState?> {
        return arrayOfNulls(size)
    }
}
