/*
 * Rebuilds the edition form state from a parcel by reading one nested Parcelable and passing it to
 * the constructor.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState.EditionCoordinatesFormState

class EditionCoordinatesFormStateCreator : Parcelable.Creator<EditionCoordinatesFormState> {
    override fun createFromParcel(parcel: Parcel): EditionCoordinatesFormState =
        EditionCoordinatesFormState(
            parcel.readParcelable(EditionCoordinatesFormState::class.java.classLoader)
        )

    override fun newArray(size: Int): Array<EditionCoordinatesFormState?> = arrayOfNulls(size)
}
