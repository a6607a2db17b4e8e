/*
 * Recreates a Classic success event from a Parcel by reading one string as an AccountMode name. A
 * null string, or a name that no AccountMode matches, throws instead of returning an event.
 */
package fr.ixvator.features.accountcreationtypeselection

import app.accounttype.AccountMode
import android.os.Parcel
import android.os.Parcelable

class ClassicSuccessCreator : Parcelable.Creator<AccountCreationTypeSelectionState.Event.Success.Classic> {
    override fun createFromParcel(parcel: Parcel): AccountCreationTypeSelectionState.Event.Success.Classic {
        return AccountCreationTypeSelectionState.Event.Success.Classic(AccountMode.valueOf(parcel.readString()!!))
    }

    override fun newArray(size: Int): Array<AccountCreationTypeSelectionState.Event.Success.Classic?> {
        return arrayOfNulls(size)
    }
}
