/*
 * Recreates an UnblockAccount from a Parcel by reading four ints in order, turning the first and
 * last into booleans, and passing them to its constructor.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class UnblockAccountCreator : Parcelable.Creator<AccountBlockedFurtherAction.UnblockAccount> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedFurtherAction.UnblockAccount {
        val flag = parcel.readInt() != 0
        val number = parcel.readInt()
        val stepCount = parcel.readInt()
        val endLoop = parcel.readInt() != 0
        return AccountBlockedFurtherAction.UnblockAccount(flag, number, stepCount, endLoop)
    }

    /**
     * Gives the framework a null-filled array of the requested size.
     */
    override fun newArray(size: Int): Array<AccountBlockedFurtherAction.UnblockAccount?> = arrayOfNulls(size)
}
