/*
 * Restores LoginState.Event.Error.TooManyAttempts. createFromParcel advances past one int without
 * using it and returns TooManyAttempts, and newArray makes a null-filled array.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateEventErrorTooManyAttemptsCreator :
    Parcelable.Creator<LoginState.Event.Error.TooManyAttempts>
{
    public override fun createFromParcel(parcel: Parcel): LoginState.Event.Error.TooManyAttempts {
        parcel.readInt()
        return LoginState.Event.Error.TooManyAttempts
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.Error.TooManyAttempts>(size)
}
