/*
 * Parcelable creator for the Default income-field state, always returning the shared object.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.IncomeFieldState

class IncomeFieldStateDefaultCreator : Parcelable.Creator<IncomeFieldState.Default> {
    override fun createFromParcel(parcel: Parcel): IncomeFieldState.Default {
        // Reads and drops one int to advance the parcel; the value is ignored.
        parcel.readInt()
        return IncomeFieldState.Default
    }

    override fun newArray(size: Int): Array<IncomeFieldState.Default?> {
        return arrayOfNulls(size = size)
    }
}
