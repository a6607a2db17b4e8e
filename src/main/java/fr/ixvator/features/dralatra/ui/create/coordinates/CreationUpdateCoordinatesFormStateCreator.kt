/*
 * Rebuilds the creation-update form state by reading one nested Parcelable and passing it as the
 * sole constructor argument.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState.CreationUpdateCoordinatesFormState

class CreationUpdateCoordinatesFormStateCreator : Parcelable.Creator<CreationUpdateCoordinatesFormState> {
    override fun createFromParcel(parcel: Parcel): CreationUpdateCoordinatesFormState =
        CreationUpdateCoordinatesFormState(
            parcel.readParcelable(CreationUpdateCoordinatesFormState::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<CreationUpdateCoordinatesFormState?> = arrayOfNulls(size)
}
