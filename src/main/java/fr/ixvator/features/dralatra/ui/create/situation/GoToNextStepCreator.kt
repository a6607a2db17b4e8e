/*
 * Parcelable creator that rebuilds the go-to-next-step navigation event from its four parcelled
 * values.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.NavigationEvent

internal class GoToNextStepCreator : Parcelable.Creator<NavigationEvent.GoToNextStep> {
    /**
     * Fields are read in this fixed order, which must mirror the order they were written in;
     * isEditing comes back true for any non-zero int, and subCategoryId may be null.
     */
    override fun createFromParcel(parcel: Parcel) =
        NavigationEvent.GoToNextStep(
            rentalProfile = parcel.readParcelable(
                NavigationEvent.GoToNextStep::class.java.classLoader,
            ),
            isEditing = parcel.readInt() != 0,
            subCategoryId = parcel.readString(),
            origin = parcel.readParcelable(
                NavigationEvent.GoToNextStep::class.java.classLoader,
            ),
        )

    override fun newArray(size: Int): Array<NavigationEvent.GoToNextStep?> {
        return arrayOfNulls(size = size)
    }
}
