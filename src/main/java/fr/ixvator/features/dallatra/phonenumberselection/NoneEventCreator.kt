/*
 * Restores the Event.None singleton from a parcel and makes typed arrays of it.
 */
package fr.ixvator.features.dallatra.phonenumberselection

import android.os.Parcel
import android.os.Parcelable

/**
 * A creator for [PhoneNumberSelectionState.Event.None]
 */
internal class NoneEventCreator : Parcelable.Creator<PhoneNumberSelectionState.Event.None> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberSelectionState.Event.None {
        // Advances the read position past one int; its value is discarded.
        parcel.readInt()
        return PhoneNumberSelectionState.Event.None
    }
    override fun newArray(size: Int): Array<PhoneNumberSelectionState.Event.None?> {
        return arrayOfNulls(size)
    }
}
