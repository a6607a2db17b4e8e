/*
 * Rebuilds a BralaDexDashboardState from a parcel by reading fields in exactly the order
 * writeToParcel wrote them: loading flag, status, event, action count, then each action.
 */
package fr.ixvator.features.braladex

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.braladex.BralaDexDashboardState.Event
import fr.ixvator.features.braladex.BralaDexDashboardState.SecurityNorlalioStatus
import fr.ixvator.features.braladex.dashboardaction.SecurityNorlalioActionState
import kotlinx.collections.immutable.toImmutableList

class BralaDexDashboardStateCreator : Parcelable.Creator<BralaDexDashboardState> {

    override fun createFromParcel(parcel: Parcel): BralaDexDashboardState {

        return BralaDexDashboardState(
            isLoading = parcel.readInt() != 0,
            norlalioStatus = SecurityNorlalioStatus.CREATOR.createFromParcel(parcel),
            event = parcel.readParcelable<Event>(BralaDexDashboardState::class.java.classLoader)!!,
            actions = List(parcel.readInt()) {
                SecurityNorlalioActionState.CREATOR.createFromParcel(parcel)
            }.toImmutableList()
        )
    }

    override fun newArray(size: Int): Array<BralaDexDashboardState?> = arrayOfNulls(size)
}
