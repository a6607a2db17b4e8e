/*
 * Parcelable creator for the Valid income-field state, always returning the shared object.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.IncomeFieldState

internal class IncomeFieldStateValidCreator : Parcelable.Creator<IncomeFieldState.Valid> {
    override fun createFromParcel(parcel: Parcel): IncomeFieldState.Valid {
        // Reads and drops one int to advance the parcel; the value is ignored.
        parcel.readInt()
        return IncomeFieldState.Valid
    }

    override fun newArray(size: Int): Array<IncomeFieldState.Valid?> {
        return arrayOfNulls(size = size)
    }
}
