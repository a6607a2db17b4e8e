/*
 * Reads a KnowMore from a Parcel by consuming five ints in a fixed order and passing them to its
 * constructor.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class KnowMoreCreator : Parcelable.Creator<AccountBlockedFurtherAction.KnowMore> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedFurtherAction.KnowMore {
        val flag = parcel.readInt() != 0
        val number = parcel.readInt()
        val stepCount = parcel.readInt()
        val endLoop = parcel.readInt() != 0
        val index = parcel.readInt()
        return AccountBlockedFurtherAction.KnowMore(flag, number, stepCount, endLoop, index)
    }

    /**
     * Returns an all-null array of the requested size for the framework to fill.
     */
    override fun newArray(size: Int): Array<AccountBlockedFurtherAction.KnowMore?> = arrayOfNulls(size)
}
