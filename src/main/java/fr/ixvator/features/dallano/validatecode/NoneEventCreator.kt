/*
 * Restores the None event singleton. One int is read and dropped, so the result never depends on
 * the parcel.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class NoneEventCreator: Parcelable.Creator<ValidateCodeState.Event.None> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.Event.None {
        source.readInt()
        return ValidateCodeState.Event.None
    }

    override fun newArray(size: Int): Array<ValidateCodeState.Event.None?> {
        return arrayOfNulls(size)
    }
}
