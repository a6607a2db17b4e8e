/*
 * Parcelable creator for the None navigation event, always returning the shared object.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.situation.TenantProfileSituationState.NavigationEvent

internal class NavigationEventNoneCreator : Parcelable.Creator<NavigationEvent.None> {
    override fun createFromParcel(parcel: Parcel): NavigationEvent.None {
        // Reads and drops one int to advance the parcel; its value is ignored.
        parcel.readInt()
        return NavigationEvent.None
    }

    override fun newArray(size: Int): Array<NavigationEvent.None?> {
        return arrayOfNulls(size = size)
    }
}
