/*
 * Restores UnblockMethod.Email.VerifyEmail. The int read here is thrown away, so whatever value it
 * holds, the same VerifyEmail value comes back.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockMethodEmailVerifyEmailCreator :
    Parcelable.Creator<UnblockMethod.Email.VerifyEmail>
{
    public override fun createFromParcel(parcel: Parcel): UnblockMethod.Email.VerifyEmail {
        parcel.readInt()
        return UnblockMethod.Email.VerifyEmail
    }

    public override fun newArray(size: Int) =
        arrayOfNulls<UnblockMethod.Email.VerifyEmail>(size)
}
