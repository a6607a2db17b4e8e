/*
 * Decodes LoginState.Event.LoginSuccess in order. First comes a FinishLoginSuccess parcelable
 * loaded via LoginSuccess's class loader, then an int flag. A nonzero flag means a provider name
 * follows for SocialLoginProvider.valueOf, and zero gives a null provider.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.usecases.login.entities.FinishLoginSuccess
import social.SocialLoginProvider

public class LoginStateEventLoginSuccessCreator :
    Parcelable.Creator<LoginState.Event.LoginSuccess>
{
    public override fun createFromParcel(parcel: Parcel) =
        LoginState.Event.LoginSuccess (
        parcel.readParcelable<FinishLoginSuccess>(LoginState.Event.LoginSuccess::class.java.classLoader),
        parcel.takeIf({ it.readInt() != 0 })?.let {it.readString()!!.let(SocialLoginProvider::valueOf)},
    )

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.LoginSuccess>(size)
}
