/*
 * Rebuilds Error.Forbidden from a parcel with no state restored: the one int read is thrown away
 * and the object instance is returned.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.login.LoginState.Error
import fr.ixvator.features.login.login.LoginState.Error.Forbidden

class ForbiddenCreator : Parcelable.Creator<Error.Forbidden> {
    override fun createFromParcel(parcel: Parcel): Error.Forbidden {
        parcel.readInt()
        return Forbidden
    }

    override fun newArray(size: Int): Array<Error.Forbidden?> {
        return arrayOfNulls<Error.Forbidden>(size)
    }
}
