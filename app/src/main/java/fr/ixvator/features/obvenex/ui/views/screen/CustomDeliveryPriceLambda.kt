/*
 * Writes each incoming price string straight into shared Compose state, with no validation or
 * conversion.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.runtime.MutableState

class CustomDeliveryPriceLambda(
    private val customDeliveryPrice: MutableState<String>,
): Function1<String, Unit> {

    override operator fun invoke(it: String) {
        customDeliveryPrice.value = it
    }
}
