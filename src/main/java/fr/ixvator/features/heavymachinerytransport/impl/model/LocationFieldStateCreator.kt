/*
 * Rebuilds a location search field from a Parcel in a fixed order: search terms, status, the
 * display flag as an int, then the result list.
 */
package fr.ixvator.features.heavymachinerytransport.impl.model

import android.os.Parcel
import android.os.Parcelable
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldState.LocationFieldState
import fr.ixvator.features.heavymachinerytransport.impl.model.FieldStatus.LocationFieldStatus
import util.checks.Preconditions

internal class LocationFieldStateCreator : Parcelable.Creator<LocationFieldState> {
    override fun createFromParcel(parcel: Parcel): LocationFieldState {
        val searchTerms = parcel.readString()
        val status = parcel.readParcelable<LocationFieldStatus>(LocationFieldState::class.java.classLoader)
        // Any nonzero int counts as true, so 1 and -1 both show the results. Only 0 hides them.
        val displaySearchResult = parcel.readInt() != 0
        // The possibly missing list goes through Preconditions.toListOrDefault rather than
        // straight into the state.
        val searchLocationResult = Preconditions.toListOrDefault(parcel.createStringArrayList())

        return LocationFieldState(
            searchTerms = searchTerms,
            status = status as LocationFieldStatus,
            displaySearchResult = displaySearchResult,
            searchLocationResult = searchLocationResult
        )
    }
    override fun newArray(size: Int): Array<LocationFieldState?> = arrayOfNulls(size)
}
