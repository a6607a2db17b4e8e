/*
 * Parcelable creator for the Empty professional-status field state, always returning the shared
 * object rather than a new one.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.ProfessionalStatusFieldState

internal class ProfessionalStatusFieldStateEmptyCreator :
    Parcelable.Creator<ProfessionalStatusFieldState.Empty> {
    override fun createFromParcel(parcel: Parcel): ProfessionalStatusFieldState.Empty {
        // One int is read and dropped to advance the parcel; its value is ignored.
        parcel.readInt()
        return ProfessionalStatusFieldState.Empty
    }

    override fun newArray(size: Int): Array<ProfessionalStatusFieldState.Empty?> {
        return arrayOfNulls(size = size)
    }
}
