/*
 * Restores the unprocessable entity error from a parcel, always returning its single object rather
 * than a new one.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import android.os.Parcel
import android.os.Parcelable

@Suppress("DEPRECATION")
public class UnprocessableEntityErrorCreator : Parcelable.Creator<PhoneNumberBottomSheetInputState.Error.UnprocessableEntity> {
    override fun createFromParcel(parcel: Parcel): PhoneNumberBottomSheetInputState.Error.UnprocessableEntity {
        // Reads past one int whose value plays no part in the result.
        parcel.readInt()
        return PhoneNumberBottomSheetInputState.Error.UnprocessableEntity
    }

    override fun newArray(size: Int): Array<PhoneNumberBottomSheetInputState.Error.UnprocessableEntity?> {
        return arrayOfNulls(size)
    }
}
