/*
 * Creator for LoginState.Event.Error.Technical. One int is read from the parcel and ignored, and
 * the Technical value itself is returned.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateEventErrorTechnicalCreator :
    Parcelable.Creator<LoginState.Event.Error.Technical>
{
    public override fun createFromParcel(parcel: Parcel): LoginState.Event.Error.Technical {
        parcel.readInt()
        return LoginState.Event.Error.Technical
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.Error.Technical>(size)
}
