/*
 * Parcelable.Creator for UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.None. Nothing
 * is decoded into it, so createFromParcel only reads one int, drops it, and returns that None
 * value on every call.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodSmsWithTwoFactorAuthenticationAlreadyEnabledNoneCreator :
    Parcelable.Creator<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.None>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.None {
        parcel.readInt()
        return UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.None
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.None>(size)
}
