/*
 * Parcel creator restoring the None event singleton.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class NoneCreator: Parcelable.Creator<ContactFormEvent.None> {
    override fun createFromParcel(parcel: Parcel): ContactFormEvent.None {
        // Reads one int and throws it away to move the parcel position past it.
        parcel.readInt()
        return ContactFormEvent.None
    }

    override fun newArray(size: Int): Array<ContactFormEvent.None?> = arrayOfNulls(size)
}
