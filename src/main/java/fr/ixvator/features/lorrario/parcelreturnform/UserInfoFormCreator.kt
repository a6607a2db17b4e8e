/*
 * Restores the user's name and phone from a parcel as three strings, each of which may be null.
 */
package fr.ixvator.features.lorrario.parcelreturnform

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel.UserInfoForm

class UserInfoFormCreator : Parcelable.Creator<UserInfoForm> {

    override fun createFromParcel(parcel: Parcel): UserInfoForm {
        // Named arguments do not change the reading order: first name, last name, then phone must
        // match how they were written.
        return UserInfoForm(
            firstName = parcel.readString(),
            lastName = parcel.readString(),
            phoneNumber = parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<UserInfoForm?> {
        return arrayOfNulls(size)
    }
}
