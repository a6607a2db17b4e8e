/*
 * Rebuilds the None error from a parcel and always hands back its single object.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class NoneErrorCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.Error.None> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.Error.None {
        // Reads and discards one int to advance the parcel position.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.Error.None
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.Error.None?> {
        return arrayOfNulls(size)
    }
}
