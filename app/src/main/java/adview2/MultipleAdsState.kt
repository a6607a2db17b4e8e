/*
 * Layout state for a list of ads viewed at a position, plus the endReached and
 * hasLaunchedNextSearch flags, of which only the latter is mutable.
 */
package adview2

import fr.ixvator.core.ad.Ad

data class MultipleAdsState(
    val previousPosition: Int = 0,
    val currentPosition: Int = 0,
    val ads: List<Ad>,
    val endReached: Boolean = false,
    var hasLaunchedNextSearch: Boolean = false,
) : LayoutSpec() {

    override fun toString(): String =
        "Multiple(previousPosition=$previousPosition, currentPosition=$currentPosition, ads=$ads, " +
            "endReached=$endReached, hasLaunchedNextSearch=$hasLaunchedNextSearch)"
}
