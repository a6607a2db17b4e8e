/*
 * Restores UnblockMethod.Sms.VerifyPhoneNumber by reading and ignoring one int, then returning the
 * shared value. newArray(0) gives an empty array, and newArray(n) gives n nulls.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodSmsVerifyPhoneNumberCreator :
    Parcelable.Creator<UnblockMethod.Sms.VerifyPhoneNumber>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.Sms.VerifyPhoneNumber {
        parcel.readInt()
        return UnblockMethod.Sms.VerifyPhoneNumber
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.Sms.VerifyPhoneNumber>(size)
}
