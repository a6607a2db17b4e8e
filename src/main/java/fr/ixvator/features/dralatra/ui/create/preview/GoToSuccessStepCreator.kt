/*
 * Rebuilds a GoToSuccessStep event from a parcel, reading the UI model, then the edit flag, then
 * the origin, in the same order they were written.
 */
package fr.ixvator.features.dralatra.ui.create.preview

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.libraries.dralatra.model.RentalProfileUIModel
import fr.ixvator.realestatecore.models.rentalmanagement.Origin

public class GoToSuccessStepCreator : Parcelable.Creator<TenantProfilePreviewState.NavigationEvent.GoToSuccessStep> {
    /**
     * The event class's own class loader resolves the nested parcelables. A null read makes the
     * cast throw.
     */
    public override fun createFromParcel(parcel: Parcel): TenantProfilePreviewState.NavigationEvent.GoToSuccessStep =
        TenantProfilePreviewState.NavigationEvent.GoToSuccessStep(
            rentalProfileUIModel = parcel.readParcelable<RentalProfileUIModel>(
                TenantProfilePreviewState.NavigationEvent.GoToSuccessStep::class.java.classLoader,
            ) as RentalProfileUIModel,
            isEditing = parcel.readInt() != 0,
            origin = parcel.readParcelable<Origin>(
                TenantProfilePreviewState.NavigationEvent.GoToSuccessStep::class.java.classLoader,
            ) as Origin,
        )

    /**
     * Returns an array of nulls of the requested size, as Parcelable.Creator expects.
     */
    public override fun newArray(size: Int): Array<TenantProfilePreviewState.NavigationEvent.GoToSuccessStep?> =
        arrayOfNulls(size)
}
