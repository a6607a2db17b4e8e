package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class UnblockAccountCreator : Parcelable.Creator<AccountBlockedFurtherAction.UnblockAccount> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedFurtherAction.UnblockAccount {
        // The parcel order differs from the constructor's argument order
        val flag = parcel.readInt() != 0
        val number = parcel.readInt()
        val stepCount = parcel.readInt()
        val endLoop = parcel.readInt() != 0
        // The constructor order differs from the read order.
        return AccountBlockedFurtherAction.UnblockAccount(number, stepCount, flag, endLoop)
    }

    override fun newArray(size: Int): Array<AccountBlockedFurtherAction.UnblockAccount?> = arrayOfNulls(size)
}
