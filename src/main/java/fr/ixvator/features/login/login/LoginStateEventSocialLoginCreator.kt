/*
 * Builds LoginState.Event.SocialLogin from three strings read in this order. All three must be
 * non-null, and the third must name a SocialLoginProvider constant or valueOf throws.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import social.SocialLoginProvider

public class LoginStateEventSocialLoginCreator :
    Parcelable.Creator<LoginState.Event.SocialLogin>
{
    public override fun createFromParcel(parcel: Parcel) = LoginState.Event.SocialLogin (
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!.let(SocialLoginProvider::valueOf),
    )

    public override fun newArray(size: Int) = arrayOfNulls<LoginState.Event.SocialLogin>(size)
}
