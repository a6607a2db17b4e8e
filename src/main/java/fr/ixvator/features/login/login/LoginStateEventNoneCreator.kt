/*
 * Creator for LoginState.Event.None. It reads one int, discards it, and returns the None value, so
 * the parcel contents never change the result.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateEventNoneCreator :
    Parcelable.Creator<LoginState.Event.None>
{
    public override fun createFromParcel(parcel: Parcel): LoginState.Event.None {
        parcel.readInt()
        return LoginState.Event.None
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.None>(size)
}
