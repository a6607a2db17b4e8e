/*
 * Sorts price rows by where their option id appears in the id list that AdOptionIdConstants
 * returns for the card passed to the constructor.
 */
package fr.ixvator.features.adoptions.models

import fr.ixvator.libraries.adoptions.core.AdOptionIdConstants
import fr.ixvator.libraries.adoptions.core.AdOptionsCard

/**
 * Comparator to order [AdOptionsPriceRowUi] in a custom way.
 */
internal class AdOptionsRowComparator(private val adOptionsCard: AdOptionsCard) :
    Comparator<AdOptionsPriceRowUi> {

    override fun compare(a: AdOptionsPriceRowUi, b: AdOptionsPriceRowUi): Int {
        // An id that is not in that list gets -1, so its row sorts before every listed id.
        val indexOfA = AdOptionIdConstants.getAdOptionIds(adOptionsCard).indexOf(a.adOptionId)
        val indexOfB = AdOptionIdConstants.getAdOptionIds(adOptionsCard).indexOf(b.adOptionId)
        return indexOfA.compareTo(indexOfB)
    }
}
