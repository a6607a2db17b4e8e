/*
 * Restores the UpdatePassword singleton from a parcel by skipping one int and returning that
 * shared object, whatever the int holds.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UpdatePasswordCreator :
    Parcelable.Creator<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UpdatePassword> {
    public override fun createFromParcel(parcel: Parcel):
        UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UpdatePassword {
        // The read only advances the position past one int, so later reads from the same parcel
        // line up.
        parcel.readInt()
        return UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UpdatePassword
    }

    public override fun newArray(size: Int):
        Array<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UpdatePassword?> {
        // Returns a nulls-filled array of the requested size for the framework to fill while
        // reading arrays.
        return arrayOfNulls(size)
    }
}
