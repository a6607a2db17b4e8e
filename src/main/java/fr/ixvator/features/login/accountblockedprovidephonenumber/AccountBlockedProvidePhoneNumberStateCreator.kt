/*
 * Rebuilds AccountBlockedProvidePhoneNumberState from a Parcel by reading its fields back in a
 * fixed order.
 */
package fr.ixvator.features.login.accountblockedprovidephonenumber

import android.os.Parcel
import android.os.Parcelable
import areacode2.AreaCode

class AccountBlockedProvidePhoneNumberStateCreator : Parcelable.Creator<AccountBlockedProvidePhoneNumberState> {
    override fun createFromParcel(parcel: Parcel): AccountBlockedProvidePhoneNumberState {
        // Reads must follow the write order: two ints where any nonzero value means true (1 gives
        // true, 0 gives false), then a serialized AreaCode, then the event and error parcelables.
        // A null or mismatched value makes the cast throw.
        return AccountBlockedProvidePhoneNumberState(
            isLoading = parcel.readInt() != 0,
            isFormEnabled = parcel.readInt() != 0,
            areaCode = parcel.readSerializable() as AreaCode,
            event = parcel.readParcelable<AccountBlockedProvidePhoneNumberState.Event>(AccountBlockedProvidePhoneNumberState::class.java.classLoader) as AccountBlockedProvidePhoneNumberState.Event,
            error = parcel.readParcelable<AccountBlockedProvidePhoneNumberState.Error>(AccountBlockedProvidePhoneNumberState::class.java.classLoader) as AccountBlockedProvidePhoneNumberState.Error
        )
    }

    override fun newArray(size: Int): Array<AccountBlockedProvidePhoneNumberState?> {
        return arrayOfNulls(size)
    }
}
