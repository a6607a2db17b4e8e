/*
 * Creator for LoginState.Event.PostLoginEvent.TrustDevice that reads one int, ignores it, and
 * returns TrustDevice. newArray returns an array of the given size holding only nulls.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class LoginStateEventPostLoginEventTrustDeviceCreator :
    Parcelable.Creator<LoginState.Event.PostLoginEvent.TrustDevice>
{
    public override fun createFromParcel(parcel: Parcel): LoginState.Event.PostLoginEvent.TrustDevice {
        parcel.readInt()
        return LoginState.Event.PostLoginEvent.TrustDevice
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<LoginState.Event.PostLoginEvent.TrustDevice>(size)
}
