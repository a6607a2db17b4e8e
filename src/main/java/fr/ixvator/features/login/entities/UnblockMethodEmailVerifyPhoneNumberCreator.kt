/*
 * Creator for UnblockMethod.Email.VerifyPhoneNumber. Each createFromParcel call reads past one int
 * and returns VerifyPhoneNumber itself, so no field data is decoded from the parcel.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodEmailVerifyPhoneNumberCreator :
    Parcelable.Creator<UnblockMethod.Email.VerifyPhoneNumber>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.Email.VerifyPhoneNumber {
        parcel.readInt()
        return UnblockMethod.Email.VerifyPhoneNumber
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.Email.VerifyPhoneNumber>(size)
}
