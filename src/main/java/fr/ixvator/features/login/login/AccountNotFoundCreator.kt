/*
 * Rebuilds the AccountNotFound singleton from a parcel. The one int it reads is discarded and only
 * moves the parcel's read position past it.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.login.LoginState.Error.AccountNotFound

class AccountNotFoundCreator : Parcelable.Creator<AccountNotFound> {
    override fun createFromParcel(parcel: Parcel): AccountNotFound {
        parcel.readInt()
        return AccountNotFound
    }

    override fun newArray(size: Int): Array<AccountNotFound?> {
        return arrayOfNulls<AccountNotFound>(size)
    }
}
