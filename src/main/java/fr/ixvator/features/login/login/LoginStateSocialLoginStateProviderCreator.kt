/*
 * Reads LoginState.SocialLoginState.Provider as two ints turned into booleans, with nonzero
 * meaning true, then a name for SocialLoginProvider.valueOf. For example, ints 1 and 0 give true
 * and false.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import social.SocialLoginProvider

public class LoginStateSocialLoginStateProviderCreator :
    Parcelable.Creator<LoginState.SocialLoginState.Provider>
{
    public override fun createFromParcel(parcel: Parcel) =
        LoginState.SocialLoginState.Provider (
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!.let(SocialLoginProvider::valueOf),
    )

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.SocialLoginState.Provider>(size)
}
