/*
 * Rebuilds an area code from a parcel by reading its four constructor values one after another.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class AreaCodeCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.AreaCode> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.AreaCode {
        // The reads go string, int, string, string, and the writes must use the same order or
        // every field after a mismatch shifts.
        return PhoneNumberBottomSheetInputState.AreaCode(
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.AreaCode?> {
        return arrayOfNulls(size)
    }
}
