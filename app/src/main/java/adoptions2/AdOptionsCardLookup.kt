package adoptions2

import adoptions.toAdOptionIds
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId

/**
 * Resolves the [AdOptionsCardId] whose ad options include a given [AdOptionsId].
 */
object AdOptionsCardLookup {
    /**
     * Throws [NoSuchElementException] when no card contains [adOptionId].
     */
    @JvmStatic
    fun findCardFor(adOptionId: AdOptionsId): AdOptionsCardId {
        // Scans the cards in declaration order and returns the first match, so an id listed under
        // several cards resolves to the earliest one.
        return AdOptionsCardId.entries.first { cardId ->
            cardId.toAdOptionIds().contains(adOptionId) == true
        }
    }
}
