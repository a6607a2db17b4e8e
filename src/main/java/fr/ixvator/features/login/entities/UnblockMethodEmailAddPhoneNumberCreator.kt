/*
 * Rebuilds UnblockMethod.Email.AddPhoneNumber from a Parcel by consuming one int without using it
 * and returning that shared value. newArray gives a null-filled array of the requested size.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodEmailAddPhoneNumberCreator :
    Parcelable.Creator<UnblockMethod.Email.AddPhoneNumber>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.Email.AddPhoneNumber {
        parcel.readInt()
        return UnblockMethod.Email.AddPhoneNumber
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.Email.AddPhoneNumber>(size)
}
