package app.focus

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.LatLngBounds
import app.pickup.map2.setFlag

/**
 * caseIndex 0 clears the search; any other value submits the stored bounds.
 */
class AutocompleteSearchAction(private val onSearchLocation: (Any) -> Unit, private val searchLocationBounds: MutableState<Any?>, private val focusBounds: MutableState<Boolean>, private val bottomSheetManager: MutableState<AdsFilterTabBar?>, private val caseIndex: Int) : () -> Unit{
    override fun invoke() {
        when (caseIndex) {
            // Resets the query and searches with an empty text
            0 -> {
                // Stores an empty string in the bounds state, so later readers must not assume it
                // holds LatLngBounds.
                searchLocationBounds.value = ""
                focusBounds.value = false
                bottomSheetManager.value = AdsFilterTabBar.LocationBounds
                onSearchLocation("")
            }

            // Submits the selected bounds, if any
            else -> {
                // The cast yields null for anything other than LatLngBounds, such as the empty
                // string set by case 0.
                val searchLocation = searchLocationBounds.value as? LatLngBounds
                if (searchLocation != null) {
                    // Nothing happens without bounds: focus and the bottom sheet stay as they
                    // were.
                    onSearchLocation(searchLocation)
                    focusBounds.setFlag(false)
                    bottomSheetManager.value = null
                }
            }
        }
    }
}
