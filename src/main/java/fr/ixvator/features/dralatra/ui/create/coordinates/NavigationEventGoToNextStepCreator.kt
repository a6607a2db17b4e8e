/*
 * Rebuilds the go-to-next-step navigation event from four parcel values read in order and passed
 * positionally to the constructor.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.NavigationEvent

class NavigationEventGoToNextStepCreator : Parcelable.Creator<NavigationEvent.GoToNextStep> {
    override fun createFromParcel(parcel: Parcel): NavigationEvent.GoToNextStep =
        NavigationEvent.GoToNextStep(
            parcel.readParcelable(NavigationEvent.GoToNextStep::class.java.classLoader),
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readParcelable(NavigationEvent.GoToNextStep::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<NavigationEvent.GoToNextStep?> = arrayOfNulls(size)
}
