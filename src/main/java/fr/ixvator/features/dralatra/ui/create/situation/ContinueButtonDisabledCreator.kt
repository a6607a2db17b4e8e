/*
 * Parcelable creator that turns parcel data back into the single Disabled continue-button object.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.ContinueButtonState

internal class ContinueButtonDisabledCreator : Parcelable.Creator<ContinueButtonState.Disabled> {
    override fun createFromParcel(parcel: Parcel): ContinueButtonState.Disabled {
        // One int is read and dropped only to advance the parcel; its value never changes the
        // result.
        parcel.readInt()
        return ContinueButtonState.Disabled
    }

    override fun newArray(size: Int): Array<ContinueButtonState.Disabled?> {
        return arrayOfNulls(size = size)
    }
}
