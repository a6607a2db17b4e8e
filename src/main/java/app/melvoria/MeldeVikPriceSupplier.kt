/*
 * Builds a fresh state holder each time it is called, for price editing of one rate. Kind 0 wraps
 * whether the selection state has price changes for priceRate. Any other kind wraps the price to
 * show first. That is either the price already typed for this exact rate, or else the price of a
 * single-price range.
 */
package app.melvoria

import androidx.compose.runtime.mutableStateOf
import app.pricerate.PriceRate
import app.pricing.hasPriceChanges
import app.pricing.selectPriceRange
import fr.ixvator.core.Price
import fr.ixvator.features.gardalio.entities.MeldeVikSelectionDetailsFreeModel
import fr.ixvator.features.gardalio.states.MeldeVikSelectionFreeState

class MeldeVikPriceSupplier(
    private val state: MeldeVikSelectionFreeState,
    private val priceRate: PriceRate,
    private val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return mutableStateOf(hasPriceChanges(state, priceRate))

            // A price already typed for this rate wins; otherwise the price of a single-price range is used.
            else -> {
                val currentChanges = state.currentChanges
                val priceInput: MeldeVikSelectionFreeState.Changes.PriceInput? = currentChanges.priceInput
                // The rates are compared by identity. A typed price is used only if its rate is
                // the same instance as priceRate, so an equal but distinct object is ignored.
                val wrapped = priceInput?.priceRate?.let { pr -> if (pr === priceRate) priceInput else null }
                var result: Price? = wrapped?.price

                if (result == null) {
                    val priceRange = selectPriceRange(state.details, priceRate)
                    // A range that is not Single gives null, so the field starts with no price.
                    val priceRangeSingle: MeldeVikSelectionDetailsFreeModel.PriceRange.Single? = priceRange as?
                            MeldeVikSelectionDetailsFreeModel.PriceRange.Single
                    result = priceRangeSingle?.price
                }

                return mutableStateOf(result)
            }
        }
    }
}
