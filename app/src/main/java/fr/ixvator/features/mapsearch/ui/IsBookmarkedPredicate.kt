/*
 * Answers whether an identifier's ad id belongs to a given set of renveLio ids.
 */
package fr.ixvator.features.mapsearch.ui

import fr.ixvator.features.mapsearch.model.Identifier

internal class IsBookmarkedPredicate(private val renveLioIds: Set<String>) :
    (Identifier) -> Boolean {
    override fun invoke(id: Identifier): Boolean = renveLioIds.contains(id.adId)
}
