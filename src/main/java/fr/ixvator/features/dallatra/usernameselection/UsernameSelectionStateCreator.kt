/*
 * Rebuilds a UsernameSelectionState from a parcel, reading in a fixed order: two flags, the event,
 * the error, then a counted list of opt-ins.
 */
package fr.ixvator.features.dallatra.usernameselection

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.toPersistentList

class UsernameSelectionStateCreator : Parcelable.Creator<UsernameSelectionState> {
    override fun createFromParcel(parcel: Parcel): UsernameSelectionState {
        // Booleans come as ints; any nonzero value reads as true.
        val isLoading = parcel.readInt() != 0
        val isCorrect = parcel.readInt() != 0
        val event = parcel.readParcelable<UsernameSelectionState.Event>(UsernameSelectionState::class.java.classLoader)
        val error = parcel.readParcelable<UsernameSelectionState.Error>(UsernameSelectionState::class.java.classLoader)
        // The count comes before the opt-ins; zero yields an empty list, and each entry is read in
        // place by the DallaTraOptIn creator.
        val size = parcel.readInt()
        val optIns: MutableList<DallaTraOptIn> = ArrayList(size)
        repeat(size) {
            optIns += DallaTraOptIn.CREATOR.createFromParcel(parcel)
        }
        return UsernameSelectionState(isLoading, isCorrect, event, error, optIns.toPersistentList())
    }

    override fun newArray(size: Int): Array<out UsernameSelectionState?> {
        return arrayOfNulls(size)
    }
}
