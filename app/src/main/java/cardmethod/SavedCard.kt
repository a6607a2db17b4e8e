/*
 * Card-method state variant that wraps the last saved card.
 */
package cardmethod

import fr.ixvator.libraries.paymentcore.model.SavedCard.LastSavedCard

data class SavedCard(
    val card: LastSavedCard
) : CardFieldMarker
