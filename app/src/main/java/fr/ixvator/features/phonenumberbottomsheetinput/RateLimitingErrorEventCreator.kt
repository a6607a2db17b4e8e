/*
 * Restores the rate limiting error event from a parcel and always returns the same shared object.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class RateLimitingErrorEventCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.Event.RateLimitingError> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.Event.RateLimitingError {
        // The int read here is discarded; only the position change matters.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.Event.RateLimitingError
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.Event.RateLimitingError?> {
        return arrayOfNulls(size)
    }
}
