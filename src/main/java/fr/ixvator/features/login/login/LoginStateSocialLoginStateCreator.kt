/*
 * Decodes LoginState.SocialLoginState from a count followed by that many Provider records, each
 * read by Provider.CREATOR. The resulting list passes through Hf0.a_2.v before being wrapped.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateSocialLoginStateCreator :
    Parcelable.Creator<LoginState.SocialLoginState>
{
    public override fun createFromParcel(parcel: Parcel): LoginState.SocialLoginState {
        // A count of 0 yields an empty list, and a negative count makes the ArrayList constructor
        // throw.
        val size = parcel.readInt()
        val providers = ArrayList<LoginState.SocialLoginState.Provider>(size)
        repeat(size) { providers.add(LoginState.SocialLoginState.Provider.CREATOR.createFromParcel(parcel)) }
        return LoginState.SocialLoginState(Hf0.a_2.v(providers))
    }

    public override fun newArray(size: Int) = arrayOfNulls<LoginState.SocialLoginState>(size)
}
