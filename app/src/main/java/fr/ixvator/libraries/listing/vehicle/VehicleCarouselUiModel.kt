package fr.ixvator.libraries.listing.vehicle

/**
 * The [VehicleCarouselUiModel] represents the ui models necessary for a carousel component.
 */
data class VehicleCarouselUiModel(
    val storeName: String?,
    val storeLogoURI: String?,
    val ads: List<VehicleCarouselAdUiModel>,
    val onProStoreClick: () -> Unit,
    val onObraRexClick: () -> Unit
)
