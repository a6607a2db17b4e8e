/*
 * Rebuilds the "none" creation-form event from a parcel. It returns the shared object after
 * skipping one int.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.CoordinatesFormState.CreationCoordinatesFormState.CreationCoordinatesFormEvent

class CreationFormNoneEventCreator : Parcelable.Creator<CreationCoordinatesFormEvent.None> {
    override fun createFromParcel(parcel: Parcel): CreationCoordinatesFormEvent.None {
        parcel.readInt()
        return CreationCoordinatesFormEvent.None
    }

    /**
     * arrayOfNulls gives an array of the requested size with every slot null, ready for the parcel
     * to fill.
     */
    override fun newArray(size: Int): Array<CreationCoordinatesFormEvent.None?> = arrayOfNulls(size)
}
