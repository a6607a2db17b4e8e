/*
 * Recreates an ExistingEmail success event from a Parcel by reading three strings: requestId,
 * credentialId, then the account mode name. Either id may come back null, but a null or unknown
 * mode name throws.
 */
package fr.ixvator.features.accountcreationtypeselection

import app.accounttype.AccountMode
import android.os.Parcel
import android.os.Parcelable

class ExistingEmailSuccessCreator : Parcelable.Creator<AccountCreationTypeSelectionState.Event.Success.ExistingEmail> {
    override fun createFromParcel(parcel: Parcel): AccountCreationTypeSelectionState.Event.Success.ExistingEmail {
        return AccountCreationTypeSelectionState.Event.Success.ExistingEmail(
            requestId = parcel.readString(),
            credentialId = parcel.readString(),
            accountType = AccountMode.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<AccountCreationTypeSelectionState.Event.Success.ExistingEmail?> {
        return arrayOfNulls(size)
    }
}
