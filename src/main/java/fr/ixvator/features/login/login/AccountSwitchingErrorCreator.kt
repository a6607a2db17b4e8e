/*
 * Restores the account-switching login error singleton from a parcel, so the unparceled event
 * equals the shared object.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class AccountSwitchingErrorCreator : Parcelable.Creator<LoginState.Event.Error.AccountSwitching> {
    override fun createFromParcel(parcel: Parcel): LoginState.Event.Error.AccountSwitching {
        // Consumes the marker written for the singleton
        parcel.readInt()
        // Returns the shared object, never a new instance.
        return LoginState.Event.Error.AccountSwitching
    }

    override fun newArray(size: Int): Array<LoginState.Event.Error.AccountSwitching?> = arrayOfNulls(size)
}
