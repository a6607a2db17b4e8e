package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class KnowMoreCreator : Parcelable.Creator<AccountBlockedFurtherAction.KnowMore> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedFurtherAction.KnowMore {
        // The parcel order differs from the constructor's argument order
        val flag = parcel.readInt() != 0
        val number = parcel.readInt()
        val stepCount = parcel.readInt()
        val endLoop = parcel.readInt() != 0
        val index = parcel.readInt()
        // The constructor takes index third, unlike its read position.
        return AccountBlockedFurtherAction.KnowMore(number, stepCount, index, flag, endLoop)
    }

    override fun newArray(size: Int): Array<AccountBlockedFurtherAction.KnowMore?> = arrayOfNulls(size)
}
