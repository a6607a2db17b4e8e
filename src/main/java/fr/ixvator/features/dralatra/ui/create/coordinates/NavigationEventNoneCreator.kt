/*
 * Rebuilds the "none" navigation event from a parcel. The event is an object, so the same instance
 * is returned.
 */
package fr.ixvator.features.dralatra.ui.create.coordinates

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.coordinates.TenantProfileCoordinatesState.NavigationEvent

class NavigationEventNoneCreator : Parcelable.Creator<NavigationEvent.None> {
    override fun createFromParcel(parcel: Parcel): NavigationEvent.None {
        // Discards one int to advance the read position.
        parcel.readInt()
        return NavigationEvent.None
    }

    override fun newArray(size: Int): Array<NavigationEvent.None?> = arrayOfNulls(size)
}
