package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Restores MessageError.Generic as its singleton after consuming the marker int.
 */
class GenericMessageErrorCreator : Parcelable.Creator<MessageError.Generic> {

    override fun createFromParcel(parcel: Parcel): MessageError.Generic {
        // The singleton is written as a single marker int.
        parcel.readInt()
        return MessageError.Generic
    }

    override fun newArray(size: Int): Array<MessageError.Generic?> = arrayOfNulls(size)
}
