/*
 * Rebuilds a None from a Parcel by reading four ints, matching the four arguments its constructor
 * receives, one fewer than the KnowMore and ContactCustomerService creators read.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class NoneCreator : Parcelable.Creator<AccountBlockedFurtherAction.None> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedFurtherAction.None {
        // Read order matters because each readInt advances the Parcel position by one value.
        val flag = parcel.readInt() != 0
        val number = parcel.readInt()
        val stepCount = parcel.readInt()
        val endLoop = parcel.readInt() != 0
        // Booleans come back from int values, where any non-zero value means true.
        return AccountBlockedFurtherAction.None(flag, number, stepCount, endLoop)
    }

    override fun newArray(size: Int): Array<AccountBlockedFurtherAction.None?> = arrayOfNulls(size)
}
