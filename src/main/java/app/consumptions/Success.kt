/*
 * Loaded consumption state carrying the consumption packs and the invoice price.
 */
package app.consumptions

import fr.ixvator.core.Price

internal data class Success(val packs: List<ConsumptionPack>, val invoice: Price) : ConsumptionUiState()
