/*
 * Rebuilds LoginState.Event.OtpRequired from one string read off the parcel. A null string is
 * passed straight through, since readString's result is not checked.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateEventOtpRequiredCreator :
    Parcelable.Creator<LoginState.Event.OtpRequired>
{
    public override fun createFromParcel(parcel: Parcel) =
        LoginState.Event.OtpRequired (
        parcel.readString(),
    )

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.OtpRequired>(size)
}
