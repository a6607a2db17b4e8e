/*
 * Rebuilds the TooManyRequest message error from a parcel: the one marker int is read and ignored,
 * and the shared object is returned every time.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class TooManyRequestMessageErrorCreator : Parcelable.Creator<MessageError.TooManyRequest> {

    override fun createFromParcel(parcel: Parcel): MessageError.TooManyRequest {
        // The singleton is written as a single marker int.
        parcel.readInt()
        return MessageError.TooManyRequest
    }

    override fun newArray(size: Int): Array<MessageError.TooManyRequest?> = arrayOfNulls(size)
}
