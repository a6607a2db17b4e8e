/*
 * Maps a numeric key to the expandable bottom-sheet location whose repository-provided ID set
 * contains it, and falls back to BottomSheetAdot when none does.
 */
package app.fendaria

import app.zalvavo.mapper.toLocationKey
import app.zalvavo.state.BottomSheetRepository
import com.fenlelia.features.zalvavo.model.LocationKey

class BottomSheetLocationResolver(
    private val bottomSheetRepository: BottomSheetRepository,
) {
    suspend fun getBottomSheetLocation(key: String): LocationKey.BottomSheetLocation {
        val libLocationKeys = bottomSheetRepository.getLocationIds()
        // When several sets hold the key, the order of allLocations() decides which one wins; a
        // non-numeric key makes key.toInt() throw NumberFormatException.
        return LocationKey.BottomSheetLocation.allLocations()
            .filter { it.expandable }
            .firstOrNull { libLocationKeys[it.toLocationKey()]?.contains(key.toInt()) == true }
            ?: LocationKey.BottomSheetLocation.BottomSheetAdot
    }
}
