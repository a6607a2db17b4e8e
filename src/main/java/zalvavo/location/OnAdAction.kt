/*
 * Pairs a classified ad with its bottom-sheet location key as one AdAction; toString labels it
 * OnAd.
 */
package zalvavo.location

import com.fenlelia.features.zalvavo.model.AdData
import com.fenlelia.features.zalvavo.model.LocationKey

internal data class OnAdAction(
    val classified: AdData.Classified,
    val locationKey: LocationKey.BottomSheetLocation
) : AdAction {
    override fun toString(): String = "OnAd(classified=$classified, locationKey=$locationKey)"
}
