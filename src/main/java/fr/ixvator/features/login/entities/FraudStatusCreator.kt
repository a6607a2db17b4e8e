/*
 * Rebuilds AccountBlockedStatus.Fraud from a Parcel by reading an Int and then an optional further
 * action, which may come back null.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class FraudStatusCreator : Parcelable.Creator<AccountBlockedStatus.Fraud> {

    /**
     * Uses the class loader of Fraud to resolve the class of the nested Parcelable.
     */
    override fun createFromParcel(parcel: Parcel): AccountBlockedStatus.Fraud = AccountBlockedStatus.Fraud(
        parcel.readInt(),
        parcel.readParcelable<AccountBlockedFurtherAction?>(AccountBlockedStatus.Fraud::class.java.classLoader)
    )

    override fun newArray(size: Int): Array<AccountBlockedStatus.Fraud?> = arrayOfNulls(size)
}
