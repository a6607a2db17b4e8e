/*
 * Rebuilds a WrongFormat validation by reading a single int and passing it to the constructor, so
 * unlike Valid and WrongData each call yields a new instance.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcel
import android.os.Parcelable

public class WrongFormatValidationCreator: Parcelable.Creator<FieldInputState.FieldInputValidation.WrongFormat> {
    override fun createFromParcel(
        parcel: Parcel,
    ): FieldInputState.FieldInputValidation.WrongFormat = FieldInputState.FieldInputValidation.WrongFormat(
             parcel.readInt()
         )

    override fun newArray(
        size: Int,
    ): Array<FieldInputState.FieldInputValidation.WrongFormat?> = arrayOfNulls(size)
}
