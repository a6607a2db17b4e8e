/*
 * Parcel creator for LoginState.Event.PasswordUpdated. A single int is consumed and ignored to
 * move past this entry, then PasswordUpdated is returned.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateEventPasswordUpdatedCreator :
    Parcelable.Creator<LoginState.Event.PasswordUpdated>
{
    public override fun createFromParcel(parcel: Parcel): LoginState.Event.PasswordUpdated {
        parcel.readInt()
        return LoginState.Event.PasswordUpdated
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.PasswordUpdated>(size)
}
