/*
 * Decides whether a listing native ad may be shown as a carousel, from two remote config values
 * that are re-read on every access.
 */
package fr.ixvator.usecases.publistingusecase

import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import javax.inject.Inject

class PubListingNativeIsCarouselAvailableUseCase @Inject constructor() {

    val carouselEnabled: Boolean
        get() = RemoteConfig.repository[PubRemoteConfigs.PubCarouselEnabled]

    /**
     * For a raw value like "12,,34" the split gives ["12", "", "34"] and the filter leaves ["12",
     * "34"].
     */
    val carouselCategories: List<String>
        get() = RemoteConfig.repository[PubRemoteConfigs.PubCarouselCategories]
            .split(",").filter { it.isNotBlank() }

    fun isCarouselAvailable(categoryId: String?, isBigNative: Boolean): Boolean {
        // A null categoryId is never eligible.
        val isCategoryEligible = categoryId?.let { carouselCategories.contains(it) } == true
        // All three conditions must hold.
        return carouselEnabled && isCategoryEligible && isBigNative
    }
}
