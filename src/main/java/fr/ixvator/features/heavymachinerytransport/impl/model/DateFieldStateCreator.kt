/*
 * Rebuilds a date field from a Parcel in a fixed order: first the date as a serialized LocalDate,
 * then its status.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.DateFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus.DateFieldStatus
import java.time.LocalDate

internal class DateFieldStateCreator : Parcelable.Creator<DateFieldState> {
    override fun createFromParcel(parcel: Parcel) : DateFieldState {
        // The date must be present, because casting a null result to the non-null LocalDate
        // throws.
        val date = parcel.readSerializable() as LocalDate
        // The status is loaded with this class's class loader. A null status makes the non-null
        // cast below throw.
        val status = parcel.readParcelable<DateFieldStatus>(DateFieldState::class.java.classLoader)
        return DateFieldState(
                date = date,
                status = status as DateFieldStatus
        )
    }

    override fun newArray(size: Int): Array<DateFieldState?> = arrayOfNulls(size)
}
