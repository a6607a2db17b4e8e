/*
 * Restores the Added edition state from a parcel by handing back its single object rather than
 * building a new instance.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class AddedEditionStateCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.EditionState.Added> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.EditionState.Added {
        // The int is read and dropped; its value has no effect on the result.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.EditionState.Added
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.EditionState.Added?> {
        return arrayOfNulls(size)
    }
}
