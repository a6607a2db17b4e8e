/*
 * Parcel creator that resolves ShowLegalNote to its single instance.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class ShowLegalNoteCreator: Parcelable.Creator<ContactFormEvent.ShowLegalNote> {
    override fun createFromParcel(parcel: Parcel): ContactFormEvent.ShowLegalNote {
        // One int is read and ignored so the parcel position matches what was written.
        parcel.readInt()
        return ContactFormEvent.ShowLegalNote
    }

    override fun newArray(size: Int): Array<ContactFormEvent.ShowLegalNote?> = arrayOfNulls(size)
}
