/*
 * Rebuilds a PasswordSelectionState from a parcel in a fixed order: two ints read as booleans, the
 * error, the event, then a count followed by that many opt-ins.
 */
package fr.ixvator.features.dallatra.passwordselection

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.dallatra.policies.DallaTraOptIn
import kotlinx.collections.immutable.toImmutableList

class PasswordSelectionStateCreator : Parcelable.Creator<PasswordSelectionState> {
    override fun createFromParcel(parcel: Parcel): PasswordSelectionState {
        // Any non-zero int reads as true; only zero is false.
        val isLoading = parcel.readInt() != 0
        val isCorrect = parcel.readInt() != 0
        // The !! throws a NullPointerException if the parcel holds null for the error or the
        // event.
        val error = parcel.readParcelable<PasswordSelectionState.Error>(PasswordSelectionState::class.java.classLoader)!!
        val event = parcel.readParcelable<PasswordSelectionState.Event>(PasswordSelectionState::class.java.classLoader)!!
        // A negative count makes the ArrayList constructor throw an IllegalArgumentException,
        // while zero gives an empty list.
        val optInsSize = parcel.readInt()
        val optInsList = ArrayList<DallaTraOptIn>(optInsSize)
        for (i in 0 until optInsSize) {
            optInsList.add(DallaTraOptIn.CREATOR.createFromParcel(parcel))
        }

        return PasswordSelectionState(
            isLoading = isLoading,
            isCorrect = isCorrect,
            error = error,
            event = event,
            optIns = optInsList.toImmutableList()
        )
    }

    override fun newArray(size: Int): Array<PasswordSelectionState?> = arrayOfNulls(size)
}
