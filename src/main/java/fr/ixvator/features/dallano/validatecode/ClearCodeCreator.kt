/*
 * Restores the ClearCode singleton. One int is read and thrown away, so nothing in the parcel
 * changes the object returned.
 */
package fr.ixvator.features.dallano.validatecode

import android.os.Parcel
import android.os.Parcelable

class ClearCodeCreator: Parcelable.Creator<ValidateCodeState.Event.ClearCode> {
    override fun createFromParcel(source: Parcel): ValidateCodeState.Event.ClearCode {
        source.readInt()
        return ValidateCodeState.Event.ClearCode
    }

    override fun newArray(size: Int): Array<ValidateCodeState.Event.ClearCode?> {
        return arrayOfNulls(size)
    }

}
