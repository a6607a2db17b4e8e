/*
 * Parcelable creator that turns parcel data back into the single Enabled continue-button object.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.ContinueButtonState

internal class ContinueButtonEnabledCreator : Parcelable.Creator<ContinueButtonState.Enabled> {
    override fun createFromParcel(parcel: Parcel): ContinueButtonState.Enabled {
        // One int is read and dropped only to advance the parcel; its value never changes the
        // result.
        parcel.readInt()
        return ContinueButtonState.Enabled
    }

    override fun newArray(size: Int): Array<ContinueButtonState.Enabled?> {
        return arrayOfNulls(size = size)
    }
}
