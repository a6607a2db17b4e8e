/*
 * Returns the single None object for every parcel, as that event holds no data to restore.
 */
package fr.ixvator.features.accountcreationtypeselection

import android.os.Parcel
import android.os.Parcelable

class NoneEventCreator : Parcelable.Creator<AccountCreationTypeSelectionState.Event.None> {
    override fun createFromParcel(parcel: Parcel): AccountCreationTypeSelectionState.Event.None {
        // Consumes one int without using it, keeping the parcel position in step. The result does
        // not depend on the value.
        parcel.readInt()
        return AccountCreationTypeSelectionState.Event.None
    }

    override fun newArray(size: Int): Array<AccountCreationTypeSelectionState.Event.None?> {
        return arrayOfNulls(size)
    }
}
