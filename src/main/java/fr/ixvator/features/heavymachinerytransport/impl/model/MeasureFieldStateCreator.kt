/*
 * Rebuilds a measure field from a Parcel: its raw text value first, then its status.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.MeasureFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus.MeasureFieldStatus

internal class MeasureFieldStateCreator : Parcelable.Creator<MeasureFieldState> {
    override fun createFromParcel(parcel: Parcel): MeasureFieldState {
        return MeasureFieldState(
                value = parcel.readString(),
                status = parcel.readParcelable<MeasureFieldStatus>(MeasureFieldState::class.java.classLoader) as MeasureFieldStatus
        )
    }
    override fun newArray(size: Int): Array<MeasureFieldState?> = arrayOfNulls(size)
}
