/*
 * Restores the ContinueButtonState.SkipThisStep object from a parcel; each read returns the one
 * shared singleton, never a fresh instance.
 */
package fr.ixvator.features.dralatra.ui.create.project

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState.ContinueButtonState.SkipThisStep

internal class ContinueButtonSkipThisStepCreator : Parcelable.Creator<SkipThisStep> {
    override fun createFromParcel(parcel: Parcel): SkipThisStep {
        // Reads and discards one int, advancing the parcel position; the result does not depend on
        // it.
        parcel.readInt()
        return SkipThisStep
    }

    override fun newArray(size: Int): Array<SkipThisStep?> {
        return arrayOfNulls(size)
    }
}
