/*
 * Parcel creator for LoginState.InputMode.EmailAndPassword. One int is read and discarded so later
 * reads start after it, and EmailAndPassword itself is returned.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateInputModeEmailAndPasswordCreator :
    Parcelable.Creator<LoginState.InputMode.EmailAndPassword>
{
    public override fun createFromParcel(parcel: Parcel): LoginState.InputMode.EmailAndPassword {
        parcel.readInt()
        return LoginState.InputMode.EmailAndPassword
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.InputMode.EmailAndPassword>(size)
}
