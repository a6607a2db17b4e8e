/*
 * Chooses what the bottom bar shows: either a pricing summary built from a list of payable
 * options, or a scrollable validation button that carries no data.
 */
package fr.ixvator.features.adoptions.models

import androidx.compose.runtime.internal.StabilityInferred
import fr.ixvator.premium.models.AdOptionsPriceUi

@StabilityInferred(parameters = 0)
sealed class BottomBarBehavior {
    @StabilityInferred(parameters = 0)
    data class ShowPricingSummary(val payableOptions: List<AdOptionsPriceUi>) : BottomBarBehavior()

    @StabilityInferred(parameters = 0)
    object ShowScrollableValidationButton : BottomBarBehavior()
}
