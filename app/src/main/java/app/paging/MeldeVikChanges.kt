package app.paging

import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState
import pricing.PriceRate

/**
 * True when the given rate ends up available.
 */
fun MeldeVikSelectionFreeState.hasPriceChanges(priceRate: PriceRate): Boolean {
    // A pending input for the same rate decides; otherwise compare with the original selection
    val priceInput =
        currentChanges.priceInput?.takeIf { input -> input.priceRate == priceRate }
    if (priceInput != null) {
        return priceInput.isAvailable
    }

    // Without a matching input, a rate counts as priced when its range is anything but None.
    return selection.selectPriceRange(priceRate) != MeldeVikSelectionDetailsFreeModel.PriceRange.None
}
