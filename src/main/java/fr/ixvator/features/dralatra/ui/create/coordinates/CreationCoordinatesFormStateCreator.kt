/*
 * Rebuilds the creation form state from a parcel by reading one nested Parcelable and passing it
 * to the constructor.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState

class CreationCoordinatesFormStateCreator : Parcelable.Creator<CreationCoordinatesFormState> {
    override fun createFromParcel(parcel: Parcel): CreationCoordinatesFormState =
        CreationCoordinatesFormState(
            parcel.readParcelable(CreationCoordinatesFormState::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<CreationCoordinatesFormState?> = arrayOfNulls(size)
}
