/*
 * Rebuilds the Forbidden error from a parcel and returns its single object every time.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class ForbiddenErrorCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.Error.Forbidden> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.Error.Forbidden {
        // One int is read and ignored; it only advances the read position.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.Error.Forbidden
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.Error.Forbidden?> {
        return arrayOfNulls(size)
    }
}
