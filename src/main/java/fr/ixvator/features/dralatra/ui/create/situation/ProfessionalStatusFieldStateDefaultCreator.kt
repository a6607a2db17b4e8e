/*
 * Parcelable creator for the Default professional-status field state, always returning the shared
 * object rather than a new one.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.ProfessionalStatusFieldState

internal class ProfessionalStatusFieldStateDefaultCreator :
    Parcelable.Creator<ProfessionalStatusFieldState.Default> {
    override fun createFromParcel(parcel: Parcel): ProfessionalStatusFieldState.Default {
        // One int is read and dropped to advance the parcel; its value is ignored.
        parcel.readInt()
        return ProfessionalStatusFieldState.Default
    }

    override fun newArray(size: Int): Array<ProfessionalStatusFieldState.Default?> {
        return arrayOfNulls(size = size)
    }
}
