package fr.ixvator.features.adoptions.models

import fr.ixvator.libraries.adoptions.core.AdOptionId

internal class TopListOptionsSortComparator : Comparator<AdOptionsPriceRowUi> {
    override fun compare(o1: AdOptionsPriceRowUi?, o2: AdOptionsPriceRowUi?): Int {
        // A null row or unlisted id gives index -1, so it sorts before every listed option.
        val index1 = order.indexOf(o1?.adOptionId)
        val index2 = order.indexOf(o2?.adOptionId)
        // Equal indexes return zero, keeping rows with unlisted ids tied.
        return index1.compareTo(index2)
    }

    companion object {
        // Rows are sorted by the position of their option id in this list; ids not listed come first.
        @JvmField
        val order: List<AdOptionId> = listOf(
            AdOptionId.TOPLIST,
            AdOptionId.DAILY_BUMP,
            AdOptionId.DAILY_BUMP30,
            AdOptionId.SUB_TOPLIST
        )
    }
}
