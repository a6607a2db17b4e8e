/*
 * Parcel creator for UnblockMethod.Sms.SuggestEnableTwoFactorAuthentication. One int is consumed
 * to move the read position past this entry, its value is ignored, and the same value is returned.
 * newArray yields nulls.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodSmsSuggestEnableTwoFactorAuthenticationCreator :
    Parcelable.Creator<UnblockMethod.Sms.SuggestEnableTwoFactorAuthentication>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.Sms.SuggestEnableTwoFactorAuthentication {
        parcel.readInt()
        return UnblockMethod.Sms.SuggestEnableTwoFactorAuthentication
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.Sms.SuggestEnableTwoFactorAuthentication>(size)
}
