/*
 * Rebuilds the UnblockSuccess singleton from a parcel: one int is consumed and discarded, and the
 * same object is returned every time.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class UnblockSuccessCreator :
    Parcelable.Creator<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UnblockSuccess> {
    public override fun createFromParcel(parcel: Parcel):
        UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UnblockSuccess {
        // Reading the int keeps the parcel position aligned even though its value is unused.
        parcel.readInt()
        return UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UnblockSuccess
    }

    public override fun newArray(size: Int):
        Array<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.UnblockSuccess?> {
        // Gives an array of nulls of the requested size, as Parcelable.Creator expects for array
        // reads.
        return arrayOfNulls(size)
    }
}
