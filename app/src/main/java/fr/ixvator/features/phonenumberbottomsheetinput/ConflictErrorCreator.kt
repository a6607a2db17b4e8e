/*
 * Rebuilds the Conflict error from a parcel, always yielding the one shared object.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class ConflictErrorCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.Error.Conflict> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.Error.Conflict {
        // Reads past one int without using it, so the parcel position advances.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.Error.Conflict
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.Error.Conflict?> {
        return arrayOfNulls(size)
    }
}
