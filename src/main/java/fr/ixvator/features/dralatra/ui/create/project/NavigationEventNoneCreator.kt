/*
 * Restores the NavigationEvent.None singleton from a parcel; the same object comes back on every
 * read.
 */
package fr.ixvator.features.dralatra.ui.create.project

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dralatra.ui.create.project.TenantProfileProjectState.NavigationEvent.None

internal class NavigationEventNoneCreator : Parcelable.Creator<None> {
    override fun createFromParcel(parcel: Parcel): None {
        // Reads past one int whose value is discarded.
        parcel.readInt()
        return None
    }

    override fun newArray(size: Int): Array<None?> {
        return arrayOfNulls(size)
    }
}
