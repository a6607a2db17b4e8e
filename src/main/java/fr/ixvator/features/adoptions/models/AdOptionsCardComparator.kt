/*
 * Sorts card UI models by where their card sits in a fixed list: Vacation, then Bump, then TopAds,
 * then Urgent.
 */
package fr.ixvator.features.adoptions.models

import fr.ixvator.libraries.adoptions.core.AdOptionsCard

/**
 * Comparator to order [AdOptionsCardUi] in a custom way.
 */
internal class AdOptionsCardComparator : Comparator<AdOptionsCardUi> {
    private val adOptionsOrder = listOf<AdOptionsCard>(
        AdOptionsCard.Vacation,
        AdOptionsCard.Bump,
        AdOptionsCard.TopAds,
        AdOptionsCard.Urgent
    )

    override fun compare(first: AdOptionsCardUi, second: AdOptionsCardUi): Int {
        // indexOf returns -1 for a card that is not in the list, so such a card sorts before
        // Vacation.
        val indexOfA = adOptionsOrder.indexOf(first.adOptionsCard)
        val indexOfB = adOptionsOrder.indexOf(second.adOptionsCard)
        return indexOfA.compareTo(indexOfB)
    }
}
