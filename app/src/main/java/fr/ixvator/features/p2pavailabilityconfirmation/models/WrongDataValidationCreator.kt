/*
 * Rebuilds the WrongData validation singleton from a parcel; the int is read so the parcel
 * position moves past its entry before the shared object is returned.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcel
import android.os.Parcelable

public class WrongDataValidationCreator: Parcelable.Creator<FieldInputState.FieldInputValidation.WrongData> {
    override fun createFromParcel(
        parcel: Parcel,
    ): FieldInputState.FieldInputValidation.WrongData {
        // Consumes the marker written for the singleton
        parcel.readInt()
        return FieldInputState.FieldInputValidation.WrongData
    }

    /**
     * Returns an all-null array of the requested length for typed-array reads.
     */
    override fun newArray(
        size: Int,
    ): Array<FieldInputState.FieldInputValidation.WrongData?> = arrayOfNulls(size)
}
