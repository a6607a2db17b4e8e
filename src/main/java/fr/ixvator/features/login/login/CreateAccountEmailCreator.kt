/*
 * Rebuilds the create-account email event from a parcel that holds one string.
 */
package fr.ixvator.features.login.login

import android.os.Parcel
import android.os.Parcelable

public class CreateAccountEmailCreator : Parcelable.Creator<LoginState.Event.CreateAccount.Email> {
    /**
     * Only one string is read, so the writer must put exactly this one value for this type.
     */
    override fun createFromParcel(parcel: Parcel): LoginState.Event.CreateAccount.Email =
        LoginState.Event.CreateAccount.Email(parcel.readString())

    override fun newArray(size: Int): Array<LoginState.Event.CreateAccount.Email?> = arrayOfNulls(size)
}
