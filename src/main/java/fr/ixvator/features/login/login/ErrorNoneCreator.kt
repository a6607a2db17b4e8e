/*
 * Parcel creator for Error.None that discards one int from the parcel and hands back the single
 * None object, so equality with None still holds.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.login.LoginState.Error
import fr.ixvator.features.login.login.LoginState.Error.None

class ErrorNoneCreator : Parcelable.Creator<Error.None> {
    override fun createFromParcel(parcel: Parcel): Error.None {
        parcel.readInt()
        return None
    }

    override fun newArray(size: Int): Array<Error.None?> {
        return arrayOfNulls<Error.None>(size)
    }
}
