/*
 * Rebuilds the technical error event from a parcel, yielding its one shared object on every call.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class TechnicalErrorEventCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.Event.TechnicalError> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.Event.TechnicalError {
        // Consumes one int and ignores its value before returning.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.Event.TechnicalError
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.Event.TechnicalError?> {
        return arrayOfNulls(size)
    }
}
