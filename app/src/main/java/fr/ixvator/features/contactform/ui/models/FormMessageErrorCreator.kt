package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Restores MessageError.Form as its singleton; only the marker int is read.
 */
class FormMessageErrorCreator : Parcelable.Creator<MessageError.Form> {

    override fun createFromParcel(parcel: Parcel): MessageError.Form {
        // The singleton is written as a single marker int.
        parcel.readInt()
        return MessageError.Form
    }

    override fun newArray(size: Int): Array<MessageError.Form?> = arrayOfNulls(size)
}
