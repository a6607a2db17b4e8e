/*
 * Rebuilds the phone-number-verified event from a parcel, returning its single object instead of
 * constructing one.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class PhoneNumberVerifiedEventCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.Event.PhoneNumberVerified> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.Event.PhoneNumberVerified {
        // Reads one int without using it, which only moves the read position.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.Event.PhoneNumberVerified
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.Event.PhoneNumberVerified?> {
        return arrayOfNulls(size)
    }
}
