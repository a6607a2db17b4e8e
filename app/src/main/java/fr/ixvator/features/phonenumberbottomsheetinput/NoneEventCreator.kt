/*
 * Restores the None event from a parcel, returning one shared object each time.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class NoneEventCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.Event.None> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.Event.None {
        // One int is consumed and ignored before the object is returned.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.Event.None
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.Event.None?> {
        return arrayOfNulls(size)
    }
}
