/*
 * Rebuilds an AccountPhoneNumberState from a Parcel by reading its fields in a fixed order: event,
 * country code, number, three booleans stored as ints, input error, existing number, then a
 * count-prefixed list of enum names. The writing side must use exactly this order.
 */
package fr.ixvator.features.accountphonenumber

import android.os.Parcel
import android.os.Parcelable
import kotlinx.collections.immutable.toImmutableList
import phonenumber.PhoneNumberType

class AccountPhoneNumberStateCreator : Parcelable.Creator<AccountPhoneNumberState> {

    override fun createFromParcel(parcel: Parcel): AccountPhoneNumberState {
        return AccountPhoneNumberState(
            event = parcel.readParcelable(AccountPhoneNumberState::class.java.classLoader),
            newPhoneCountryCode = parcel.readString(),
            newPhoneNumber = parcel.readString(),
            isLoading = parcel.readInt() != 0,
            isEditing = parcel.readInt() != 0,
            isInputEnabled = parcel.readInt() != 0,
            inputError = parcel.readParcelable(AccountPhoneNumberState::class.java.classLoader),
            existingPhoneNumber = parcel.readParcelable(AccountPhoneNumberState::class.java.classLoader),
            countriesAreaCodes = List(parcel.readInt()) {
                // Each entry is read as an enum name; a null string fails at !! and an unknown
                // name makes valueOf throw.
                PhoneNumberType.valueOf(parcel.readString()!!)
            }.toImmutableList()
        )
    }

    override fun newArray(size: Int): Array<AccountPhoneNumberState?> {
        return arrayOfNulls(size)
    }
}
