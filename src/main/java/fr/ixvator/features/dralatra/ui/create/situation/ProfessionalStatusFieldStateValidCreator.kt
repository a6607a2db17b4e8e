/*
 * Parcelable creator for the Valid professional-status field state, always returning the shared
 * object rather than a new one.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.ProfessionalStatusFieldState

internal class ProfessionalStatusFieldStateValidCreator :
    Parcelable.Creator<ProfessionalStatusFieldState.Valid> {
    override fun createFromParcel(parcel: Parcel): ProfessionalStatusFieldState.Valid {
        // One int is read and dropped to advance the parcel; its value is ignored.
        parcel.readInt()
        return ProfessionalStatusFieldState.Valid
    }

    override fun newArray(size: Int): Array<ProfessionalStatusFieldState.Valid?> {
        return arrayOfNulls(size = size)
    }
}
