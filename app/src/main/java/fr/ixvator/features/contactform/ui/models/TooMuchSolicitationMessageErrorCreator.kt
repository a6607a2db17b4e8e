/*
 * Turns a parcel back into the TooMuchSolicitation message error by consuming its single marker
 * int, whose value is unused, so every read yields the same object.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class TooMuchSolicitationMessageErrorCreator : Parcelable.Creator<MessageError.TooMuchSolicitation> {

    override fun createFromParcel(parcel: Parcel): MessageError.TooMuchSolicitation {
        // The singleton is written as a single marker int.
        parcel.readInt()
        return MessageError.TooMuchSolicitation
    }

    override fun newArray(size: Int): Array<MessageError.TooMuchSolicitation?> = arrayOfNulls(size)
}
