/*
 * Rebuilds LoginState.Event.Error.NoSocialProviderAccount from one string mapped through
 * SocialLoginProvider.valueOf. A null string fails the non-null assertion, and an unknown name
 * makes valueOf throw.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import social.SocialLoginProvider

public class LoginStateEventErrorNoSocialProviderAccountCreator :
    Parcelable.Creator<LoginState.Event.Error.NoSocialProviderAccount>
{
    public override fun createFromParcel(parcel: Parcel) =
        LoginState.Event.Error.NoSocialProviderAccount (
        parcel.readString()!!.let(SocialLoginProvider::valueOf),
    )

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.Error.NoSocialProviderAccount>(size)
}
