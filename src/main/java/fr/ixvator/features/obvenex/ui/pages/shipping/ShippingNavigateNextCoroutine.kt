/*
 * Handles the user continuing from the shipping step. In the Loaded state it first launches
 * validation tracking, then checks the weight and then the size, setting the step state to the
 * first criterion still missing. Once both are known, a chosen Relais Colis XL carrier leads to
 * the warning flow while the warning preference is unset, and every other case submits the
 * options. Calling it in the Error or Loading state throws.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping

import androidx.lifecycle.viewModelScope
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsHelper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.preferences.keys.RelaisColisXLWarningScreenDisplayed
import preferences.switchFlow

internal suspend fun ShippingViewModel.navigateToNextStep() {
    when (val currentState = getScreenState()) {
        is ShippingScreenState.Loaded -> {
            val currentOptions = currentState.options
            val options = currentOptions.getWeightListForSize(null)
            val predictedWeight = currentOptions.predictedWeight

            // The tracked weight is the selected entry of the size-independent list, or else the
            // predicted weight.
            val selectedWeightGrams = ShippingOptionsHelper.findSelectedWeight(options)?.weightInGrams
                ?: predictedWeight?.weightInGrams

            // Tracking is launched in viewModelScope, so it runs alongside the checks below and
            // does not delay navigation.
            viewModelScope.launch { trackValidateShippingStep(currentOptions, selectedWeightGrams) }

            // The selected weight wins over the predicted one, and the next fallback reuses the
            // same predicted weight captured earlier.
            val selectedWeight = currentOptions.selectedWeight
                ?: currentOptions.predictedWeight
            val weightInGrams = selectedWeight?.weightInGrams
                ?: predictedWeight?.weightInGrams
            // Weight is checked before size. For example, with neither set the step state becomes
            // WEIGHT, and SIZE is only asked once a weight exists.
            if (weightInGrams == null) {
                saveState(currentState.copy(stepState = ShippingCriterion.WEIGHT))
            } else if (currentOptions.selectedPackageSize == null) {
                saveState(currentState.copy(stepState = ShippingCriterion.SIZE))
            } else {
                // Picks whichever of the two XL carrier ids comes first in the filtered id list,
                // or null if neither is present.
                val hasRelaisColisXL = ShippingOptionsHelper
                    .getFilteredShippingIds(currentOptions)
                    .firstOrNull { it == "relais_colis_max" || it == "relais_colis_drive" }
                // first() suspends until the preference flow emits and reads that one value.
                val isXLWarningDisplayed = dataStore.switchFlow(RelaisColisXLWarningScreenDisplayed).first()
                if (hasRelaisColisXL != null && !isXLWarningDisplayed) {
                    // The matched XL id is handed over in a new coroutine, so this function
                    // returns without waiting for it.
                    viewModelScope.launch {
                        saveShippingStateAndContinue(hasRelaisColisXL)
                    }
                } else {
                    submitShippingOptions(currentOptions)
                }
            }
        }
        // error() throws IllegalStateException, because navigation is only valid once options are
        // loaded.
        ShippingScreenState.Error -> error("Error: onNavigateToNextStep on Error state")
        ShippingScreenState.Loading -> error("Error: onNavigateToNextStep on Loading state")
    }
}
