/*
 * Rebuilds a RalneraDashboardState from a parcel by reading an event, a loading flag stored as an
 * int, and a counted list of actions, in exactly that order.
 */
package fr.ixvator.features.ralnera

import android.os.Parcel
import android.os.Parcelable
import app.dispatch.ParcelListReader
import util.checks.Preconditions

class DashboardStateCreator: Parcelable.Creator<RalneraDashboardState> {
    override fun createFromParcel(parcel: Parcel): RalneraDashboardState {
        val event = parcel.readParcelable<RalneraDashboardState.Event>(
            RalneraDashboardState::class.java.getClassLoader(),
        )
        // Any non-zero int reads as true.
        val isLoading = parcel.readInt() != 0
        val size = parcel.readInt()
        val actions = ArrayList<RalneraDashboardState.Action>(size)
        var i = 0
        // The loop takes its next index back from readInto and ends once it equals size; a count
        // of 0 reads no actions.
        while (i != size) {
            i = ParcelListReader.readInto(
                RalneraDashboardState.Action.CREATOR,
                parcel,
                actions,
                i,
                1,
            )
        }
        val actionList = Preconditions.toListOrDefault(actions)
        // event!! throws if a null event was read.
        return RalneraDashboardState(event!!, isLoading, actionList)
    }

    override fun newArray(size: Int): Array<RalneraDashboardState?> = arrayOfNulls<RalneraDashboardState?>(size)
}
