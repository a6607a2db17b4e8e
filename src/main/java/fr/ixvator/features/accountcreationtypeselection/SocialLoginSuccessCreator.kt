/*
 * Recreates a SocialLogin success event from a Parcel by reading credentialId and then the account
 * mode name, both as strings. credentialId may be null, but a null or unrecognised mode name
 * throws.
 */
package fr.ixvator.features.accountcreationtypeselection

import app.accounttype.AccountMode
import android.os.Parcel
import android.os.Parcelable

class SocialLoginSuccessCreator : Parcelable.Creator<AccountCreationTypeSelectionState.Event.Success.SocialLogin> {
    override fun createFromParcel(parcel: Parcel): AccountCreationTypeSelectionState.Event.Success.SocialLogin {
        return AccountCreationTypeSelectionState.Event.Success.SocialLogin(
            credentialId = parcel.readString(),
            accountType = AccountMode.valueOf(parcel.readString()!!)
        )
    }

    override fun newArray(size: Int): Array<AccountCreationTypeSelectionState.Event.Success.SocialLogin?> {
        return arrayOfNulls(size)
    }
}
