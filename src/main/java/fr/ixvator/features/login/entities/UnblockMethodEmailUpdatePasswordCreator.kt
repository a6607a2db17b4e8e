/*
 * Parcelable.Creator for UnblockMethod.Email.UpdatePassword. It discards one int from the parcel
 * and returns the shared UpdatePassword value, and newArray returns an all-null array of size
 * entries.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodEmailUpdatePasswordCreator :
    Parcelable.Creator<UnblockMethod.Email.UpdatePassword>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.Email.UpdatePassword {
        parcel.readInt()
        return UnblockMethod.Email.UpdatePassword
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.Email.UpdatePassword>(size)
}
