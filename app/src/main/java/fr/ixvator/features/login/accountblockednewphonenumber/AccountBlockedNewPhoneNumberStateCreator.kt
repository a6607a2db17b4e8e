/*
 * Rebuilds AccountBlockedNewPhoneNumberState from a Parcel, reading fields in the same order
 * writeToParcel wrote them.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable
import areacode2.AreaCode

public class AccountBlockedNewPhoneNumberStateCreator : Parcelable.Creator<AccountBlockedNewPhoneNumberState> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPhoneNumberState {
        // The state's class loader resolves the nested Event and Error subtypes, and !! makes a
        // null event or error throw instead of producing a partial state.
        return AccountBlockedNewPhoneNumberState(
            isLoading = parcel.readInt() != 0,
            isCorrect = parcel.readInt() != 0,
            event = parcel.readParcelable(AccountBlockedNewPhoneNumberState::class.java.classLoader)!!,
            error = parcel.readParcelable(AccountBlockedNewPhoneNumberState::class.java.classLoader)!!,
            areaCode = parcel.readSerializable() as AreaCode,
        )
    }

    override fun newArray(size: Int): Array<AccountBlockedNewPhoneNumberState?> {
        return arrayOfNulls(size)
    }
}
