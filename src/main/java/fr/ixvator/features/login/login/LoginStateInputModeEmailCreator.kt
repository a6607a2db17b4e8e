/*
 * Restores LoginState.InputMode.Email by skipping one int and returning the Email value, so the
 * int's content never affects the result.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateInputModeEmailCreator :
    Parcelable.Creator<LoginState.InputMode.Email>
{
    public override fun createFromParcel(parcel: Parcel): LoginState.InputMode.Email {
        parcel.readInt()
        return LoginState.InputMode.Email
    }

    public override fun newArray(size: Int) = arrayOfNulls<LoginState.InputMode.Email>(size)
}
