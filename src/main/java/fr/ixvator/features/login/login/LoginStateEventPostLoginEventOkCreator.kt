/*
 * Restores LoginState.Event.PostLoginEvent.Ok. The int read here only steps past this entry, and
 * the same Ok value is returned on each call.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateEventPostLoginEventOkCreator :
    Parcelable.Creator<LoginState.Event.PostLoginEvent.Ok>
{
    public override fun createFromParcel(parcel: Parcel): LoginState.Event.PostLoginEvent.Ok {
        parcel.readInt()
        return LoginState.Event.PostLoginEvent.Ok
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.PostLoginEvent.Ok>(size)
}
