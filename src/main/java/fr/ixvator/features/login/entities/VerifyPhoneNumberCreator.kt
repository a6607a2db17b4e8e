/*
 * Turns a parcel back into the VerifyPhoneNumber singleton: one int is read and ignored, and the
 * one shared instance is returned.
 */
package fr.ixvator.features.login.entities

import android.os.Parcel
import android.os.Parcelable

public class VerifyPhoneNumberCreator :
    Parcelable.Creator<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.VerifyPhoneNumber> {
    public override fun createFromParcel(parcel: Parcel):
        UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.VerifyPhoneNumber {
        // Skipping this int moves the parcel past it, so any data that follows reads from the
        // right offset.
        parcel.readInt()
        return UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.VerifyPhoneNumber
    }

    public override fun newArray(size: Int):
        Array<UnblockMethod.SmsWithTwoFactorAuthenticationAlreadyEnabled.VerifyPhoneNumber?> {
        // Builds an array of the requested size holding only nulls, for Parcelable array reading.
        return arrayOfNulls(size)
    }
}
