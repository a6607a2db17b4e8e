/*
 * Creator for UnblockMethod.Sms.UpdatePassword that skips one int and returns that same value.
 * With size 3, newArray gives three null slots.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodSmsUpdatePasswordCreator :
    Parcelable.Creator<UnblockMethod.Sms.UpdatePassword>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.Sms.UpdatePassword {
        parcel.readInt()
        return UnblockMethod.Sms.UpdatePassword
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.Sms.UpdatePassword>(size)
}
