/*
 * Rebuilds the verification-step event from a parcel and restores the request id it carries.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class VerifyPhoneNumberEventCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.Event.VerifyPhoneNumber> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.Event.VerifyPhoneNumber {
        // readString can return null, and that value goes straight into requestId unchecked.
        return PhoneNumberBottomSheetInputState.Event.VerifyPhoneNumber(
            requestId = parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.Event.VerifyPhoneNumber?> {
        return arrayOfNulls(size)
    }
}
