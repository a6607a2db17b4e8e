/*
 * Parcel creator for the AccountSoonToBeDeleted error object. Reading yields the single shared
 * instance, and arrays come back filled with nulls.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.login.login.LoginState.Error
import fr.ixvator.features.login.login.LoginState.Error.AccountSoonToBeDeleted

class AccountSoonToBeDeletedCreator : Parcelable.Creator<Error.AccountSoonToBeDeleted> {
    override fun createFromParcel(parcel: Parcel): Error.AccountSoonToBeDeleted {
        // The int's value is ignored; reading it only advances the parcel position.
        parcel.readInt()
        return AccountSoonToBeDeleted
    }

    override fun newArray(size: Int): Array<Error.AccountSoonToBeDeleted?> {
        return arrayOfNulls<Error.AccountSoonToBeDeleted>(size)
    }
}
