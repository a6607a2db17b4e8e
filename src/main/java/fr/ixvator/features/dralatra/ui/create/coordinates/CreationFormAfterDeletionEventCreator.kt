/*
 * Rebuilds the after-deletion creation-form event from a parcel. The event is an object, so the
 * same instance comes back on every call.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState.CreationCoordinatesFormEvent

class CreationFormAfterDeletionEventCreator : Parcelable.Creator<CreationCoordinatesFormEvent.AfterDeletion> {
    override fun createFromParcel(parcel: Parcel): CreationCoordinatesFormEvent.AfterDeletion {
        // One int is consumed and discarded so later reads start at the right position.
        parcel.readInt()
        return CreationCoordinatesFormEvent.AfterDeletion
    }

    override fun newArray(size: Int): Array<CreationCoordinatesFormEvent.AfterDeletion?> = arrayOfNulls(size)
}
