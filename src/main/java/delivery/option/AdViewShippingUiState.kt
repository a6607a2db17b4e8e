package delivery.option

import Hf0.d_2

/**
 * Holds the shipping section state; every flag is false and adLocation null until real data
 * replaces it.
 */
internal data class AdViewShippingUiState(
    val hasMultiQuantity: Boolean,
    val hasFace2Face: Boolean,
    val hasShippingMethods: Boolean,
    val shippingStates: d_2<AdLookMeUpTabViewModel.ShippingState>,
    val adLocation: String?,
    val isCompanyAd: Boolean
)
