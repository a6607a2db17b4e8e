/*
 * Restores the network error event from a parcel, returning the same shared object on every call.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class NetworkErrorEventCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.Event.NetworkError> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.Event.NetworkError {
        // Reads past one int; its value is never looked at.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.Event.NetworkError
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.Event.NetworkError?> {
        return arrayOfNulls(size)
    }
}
