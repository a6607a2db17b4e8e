/*
 * Restores the Add edition state from a parcel and always returns the same single object.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class AddEditionStateCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.EditionState.Add> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.EditionState.Add {
        // Reads one int and discards it, which only moves the parcel's read position forward.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.EditionState.Add
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.EditionState.Add?> {
        return arrayOfNulls(size)
    }
}
