/*
 * Reads back UnblockMethod.Email.SuggestEnableTwoFactorAuthentication without decoding any fields
 * into it. One int is pulled from the parcel so later reads start after it, and the existing value
 * is returned unchanged.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodEmailSuggestEnableTwoFactorAuthenticationCreator :
    Parcelable.Creator<UnblockMethod.Email.SuggestEnableTwoFactorAuthentication>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.Email.SuggestEnableTwoFactorAuthentication {
        parcel.readInt()
        return UnblockMethod.Email.SuggestEnableTwoFactorAuthentication
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.Email.SuggestEnableTwoFactorAuthentication>(size)
}
