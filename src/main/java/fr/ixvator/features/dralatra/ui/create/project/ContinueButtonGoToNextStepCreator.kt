/*
 * Restores the ContinueButtonState.GoToNextStep object from a parcel; every read hands back the
 * same singleton rather than a new instance.
 */
package fr.ixvator.features.dralatra.ui.create.project

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState.ContinueButtonState.GoToNextStep

internal class ContinueButtonGoToNextStepCreator : Parcelable.Creator<GoToNextStep> {
    override fun createFromParcel(parcel: Parcel): GoToNextStep {
        // Consumes one int so the read position moves past it; its value plays no part in the
        // result.
        parcel.readInt()
        return GoToNextStep
    }

    override fun newArray(size: Int): Array<GoToNextStep?> {
        return arrayOfNulls(size)
    }
}
