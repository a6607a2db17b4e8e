/*
 * Rebuilds the Valid validation singleton from a parcel by reading one int and returning the
 * shared object.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcel
import android.os.Parcelable

public class ValidValidationCreator: Parcelable.Creator<FieldInputState.FieldInputValidation.Valid> {
    override fun createFromParcel(
        parcel: Parcel,
    ): FieldInputState.FieldInputValidation.Valid {
        // Consumes the marker written for the singleton
        parcel.readInt()
        // The existing object is returned rather than a new one, so Valid keeps a single instance
        // after unparceling.
        return FieldInputState.FieldInputValidation.Valid
    }

    override fun newArray(
        size: Int,
    ): Array<FieldInputState.FieldInputValidation.Valid?> = arrayOfNulls(size)
}
