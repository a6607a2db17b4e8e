package fr.ixvator.features.selectpaymentmethodold.ui.v2.composable

import androidx.compose.runtime.Composable
import fr.ixvator.features.selectpaymentmethodold.ui.methods.card.state.PayButtonState

/**
 * Shared preview-style lambda; the amount label is a fixed literal, so it never reflects a real
 * price.
 */
@Suppress("ObjectPropertyNaming")
internal object ComposableSingletonsPayButtonSection {

    // Pay button in its loading state with a sample amount.
    internal val lambda_1: @Composable () -> Unit = {
        PayButtonSection(
            "Payer 67,00 €",
            PayButtonState.Loading,
            {},
        )
    }
}
