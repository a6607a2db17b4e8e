/*
 * Sorts option prices by where their option id sits in a fixed priority list, so top-list entries
 * come before bump and sub-top-list ones.
 */
package fr.ixvator.premium.view

import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.premium.models.AdOptionsPriceUi
import java.util.Comparator

internal class TopListOptionsSortComparator : Comparator<AdOptionsPriceUi> {

    companion object {
        private val order = listOf(
            AdOptionId.TOPLIST,
            AdOptionId.DAILY_BUMP,
            AdOptionId.DAILY_BUMP30,
            AdOptionId.SUB_TOPLIST
        )
    }

    override fun compare(
        adOptionPrice1: AdOptionsPriceUi?,
        adOptionPrice2: AdOptionsPriceUi?
    ): Int {
        // indexOf returns -1 for a null item or an id not in the list. Example: an unknown id (-1)
        // compared with TOPLIST (0) gives a negative result, so unlisted ids sort first.
        val adOptionPrice1SortedIndex = order.indexOf(adOptionPrice1?.adOptionId)
        val adOptionPrice2SortedIndex = order.indexOf(adOptionPrice2?.adOptionId)

        return adOptionPrice1SortedIndex.compareTo(adOptionPrice2SortedIndex)
    }
}
