/*
 * Immutable snapshot of which shipping choices an ad offers, with per-option states, the ad's
 * location and whether a company posted it.
 */
package delivery.option

import kotlinx.collections.immutable.ImmutableList

internal data class AdViewShippingUiState(
    val hasMultiQuantity: Boolean,
    val hasFace2Face: Boolean,
    val hasShippingMethods: Boolean,
    val shippingStates: ImmutableList<AdLookMeUpTabViewModel.ShippingState>,
    val adLocation: String?,
    val isCompanyAd: Boolean
)
