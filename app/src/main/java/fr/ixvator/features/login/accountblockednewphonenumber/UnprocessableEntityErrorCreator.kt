/*
 * Restores the UnprocessableEntity error singleton from a Parcel.
 */
package fr.ixvator.features.login.accountblockednewphonenumber

import android.os.Parcel
import android.os.Parcelable

public class UnprocessableEntityErrorCreator : Parcelable.Creator<AccountBlockedNewPhoneNumberState.Error.UnprocessableEntity> {

    override fun createFromParcel(parcel: Parcel): AccountBlockedNewPhoneNumberState.Error.UnprocessableEntity {
        // Consumes the marker int UnprocessableEntity writes; skipping it would misalign the
        // following areaCode read.
        parcel.readInt()
        return AccountBlockedNewPhoneNumberState.Error.UnprocessableEntity
    }

    override fun newArray(size: Int): Array<AccountBlockedNewPhoneNumberState.Error.UnprocessableEntity?> {
        return arrayOfNulls(size)
    }
}
