/*
 * Rebuilds AccountBlockedStatus.Blocked from a Parcel, reading an Int and then a further-action
 * Parcelable, in that fixed order.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class BlockedStatusCreator : Parcelable.Creator<AccountBlockedStatus.Blocked> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedStatus.Blocked = AccountBlockedStatus.Blocked(
        parcel.readInt(),
        parcel.readParcelable<AccountBlockedFurtherAction>(AccountBlockedStatus.Blocked::class.java.classLoader)
    )

    /**
     * Returns an array of nulls of the requested size.
     */
    override fun newArray(size: Int): Array<AccountBlockedStatus.Blocked?> = arrayOfNulls(size)
}
