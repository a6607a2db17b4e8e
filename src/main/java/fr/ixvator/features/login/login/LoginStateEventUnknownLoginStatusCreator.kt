/*
 * Rebuilds LoginState.Event.UnknownLoginStatus from one possibly null string taken from the
 * parcel. newArray returns an array of nulls of the given size.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateEventUnknownLoginStatusCreator :
    Parcelable.Creator<LoginState.Event.UnknownLoginStatus>
{
    public override fun createFromParcel(parcel: Parcel) =
        LoginState.Event.UnknownLoginStatus (
        parcel.readString(),
    )

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.UnknownLoginStatus>(size)
}
