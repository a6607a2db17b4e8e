/*
 * Rebuilds AccountBlockedStatus.UnblockAccount from a Parcel in a fixed order: a nullable String,
 * a flag, an optional UnblockMethod, an Int and an optional further action.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

class UnblockAccountStatusCreator : Parcelable.Creator<AccountBlockedStatus.UnblockAccount> {

    /**
     * The flag is an Int where any nonzero value is true; the UnblockMethod read restores one of
     * the step singletons, whose index is not taken from the parcel.
     */
    override fun createFromParcel(parcel: Parcel): AccountBlockedStatus.UnblockAccount =
        AccountBlockedStatus.UnblockAccount(
            parcel.readString(),
            parcel.readInt() != 0,
            parcel.readParcelable<UnblockMethod?>(AccountBlockedStatus.UnblockAccount::class.java.classLoader),
            parcel.readInt(),
            parcel.readParcelable<AccountBlockedFurtherAction?>(AccountBlockedStatus.UnblockAccount::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<AccountBlockedStatus.UnblockAccount?> = arrayOfNulls(size)
}
