package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Restores MessageError.DeletedAd as its shared singleton instead of a fresh instance.
 */
class DeletedAdMessageErrorCreator : Parcelable.Creator<MessageError.DeletedAd> {

    override fun createFromParcel(parcel: Parcel): MessageError.DeletedAd {
        // The singleton is written as a single marker int.
        parcel.readInt()
        return MessageError.DeletedAd
    }

    override fun newArray(size: Int): Array<MessageError.DeletedAd?> = arrayOfNulls(size)
}
