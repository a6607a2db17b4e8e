package fr.ixvator.domains.adoptions.pricing.entity

import fr.ixvator.libraries.adoptions.core.AdOptionId

/**
 * The available Ad Options to pick for your target.
 *
 * @property pricingId The identifier of the pricing.
 * @property adOptionsList The list of available options (packages and options) to pick.
 * @property promoBanner The global promo banner which should be displayed (could be null if there's none).
 * @property uploadablePhotoLimits The user and ad photos limits count.
 */
data class AdOptions(
    val pricingId: String,
    val adOptionsList: List<AdOption>,
    val promoBanner: PromoBanner?,
    val uploadablePhotoLimits: UploadablePhotoLimits?
) {
    /**
     * Returns the first option with a matching id, so on a duplicate id the later entries are
     * never reached. If no option matches, or the list is empty, the result is null.
     */
    fun getOption(adOptionId: AdOptionId): AdOption? = adOptionsList.firstOrNull { it.adOptionId == adOptionId }
}
