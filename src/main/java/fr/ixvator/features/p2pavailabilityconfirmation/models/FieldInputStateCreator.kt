/*
 * Restores a FieldInputState by reading a nullable string and then a nested FieldInputValidation,
 * so the writer must store them in that same order.
 */
package fr.ixvator.features.p2pavailabilityconfirmation.models

import android.os.Parcel
import android.os.Parcelable

class FieldInputStateCreator : Parcelable.Creator<FieldInputState> {

    /**
     * The ClassLoader overload of readParcelable is deprecated from API 33 onward, hence the
     * suppression.
     */
    @Suppress("DEPRECATION")
    override fun createFromParcel(
        parcel: Parcel,
    ): FieldInputState = FieldInputState(
             parcel.readString(),
             parcel.readParcelable<
                FieldInputState.FieldInputValidation>(FieldInputState::class.java.classLoader)
         )

    override fun newArray(
        size: Int,
    ): Array<FieldInputState?> = arrayOfNulls(size)
}
