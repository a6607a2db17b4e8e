/*
 * Rebuilds a NavigationEvent.GoToNextStep from a parcel: a parcelable, a boolean stored as an int,
 * a nullable string, then a second parcelable.
 */
package fr.ixvator.features.dralatra.ui.create.project

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState.NavigationEvent.GoToNextStep

internal class NavigationEventGoToNextStepCreator : Parcelable.Creator<GoToNextStep> {
    override fun createFromParcel(parcel: Parcel): GoToNextStep {
        // Reads run in constructor-argument order and each advances the parcel, so they must
        // follow the write order; any nonzero int decodes as true.
        return GoToNextStep(
            parcel.readParcelable(GoToNextStep::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readParcelable(GoToNextStep::class.java.classLoader)
        )
    }

    override fun newArray(size: Int): Array<GoToNextStep?> {
        return arrayOfNulls(size)
    }
}
