/*
 * Parcelable creator that restores a FieldState from two strings read in writing order: the
 * field's value, then its ValidationState name, which valueOf turns back into the enum and throws
 * if unknown.
 */
package fr.ixvator.features.proorderdetails.ui.deliverynote

import android.os.Parcel
import android.os.Parcelable
import app.shipping.ValidationState
import fr.ixvator.features.proorderdetails.ui.deliverynote.DeliveryNoteViewModel.FieldState

class FieldStateCreator : Parcelable.Creator<FieldState> {
    override fun createFromParcel(parcel: Parcel): FieldState {
        return FieldState(
            parcel.readString()!!,
            ValidationState.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<FieldState?> {
        return arrayOfNulls(size)
    }
}
