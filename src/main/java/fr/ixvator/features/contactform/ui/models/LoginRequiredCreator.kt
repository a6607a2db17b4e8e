/*
 * Parcel creator that resolves LoginRequired to its single shared instance.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcel
import android.os.Parcelable

class LoginRequiredCreator : Parcelable.Creator<ContactFormEvent.LoginRequired> {
    override fun createFromParcel(parcel: Parcel): ContactFormEvent.LoginRequired {
        // The int read here is ignored; only the parcel position moves.
        parcel.readInt()
        return ContactFormEvent.LoginRequired
    }

    override fun newArray(size: Int): Array<ContactFormEvent.LoginRequired?> = arrayOfNulls(size)
}
