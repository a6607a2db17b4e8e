/*
 * Parcelable creator for the Empty income-field state, always returning the shared object.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.IncomeFieldState

internal class IncomeFieldStateEmptyCreator : Parcelable.Creator<IncomeFieldState.Empty> {
    override fun createFromParcel(parcel: Parcel): IncomeFieldState.Empty {
        // Reads and drops one int to advance the parcel; the value is ignored.
        parcel.readInt()
        return IncomeFieldState.Empty
    }

    override fun newArray(size: Int): Array<IncomeFieldState.Empty?> {
        return arrayOfNulls(size = size)
    }
}
