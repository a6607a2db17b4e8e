/*
 * Restores LoginState.Event.TwoFactorAuthentication from a single string read from the parcel. A
 * null string is passed on as null rather than rejected.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateEventTwoFactorAuthenticationCreator :
    Parcelable.Creator<LoginState.Event.TwoFactorAuthentication>
{
    public override fun createFromParcel(parcel: Parcel) =
        LoginState.Event.TwoFactorAuthentication (
        parcel.readString(),
    )

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.TwoFactorAuthentication>(size)
}
