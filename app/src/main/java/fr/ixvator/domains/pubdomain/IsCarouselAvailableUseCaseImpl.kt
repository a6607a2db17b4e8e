/*
 * Decides whether a carousel may be shown by combining two remote-config values, which the getters
 * read again on every call, with the caller's category and ad format.
 */
package fr.ixvator.domains.pubdomain

import fr.ixvator.config.entity.PubRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.domain.IsCarouselAvailableUseCase

import javax.inject.Inject

/**
 * Implementation of [IsCarouselAvailableUseCase].
 */
internal class IsCarouselAvailableUseCaseImpl @Inject constructor() : IsCarouselAvailableUseCase {

    val carouselEnabled: Boolean
        get() = RemoteConfig.repository.get(PubRemoteConfigs.PubCarouselEnabled)

    /**
     * Splits the config string on commas and drops blank pieces, so "a,,b" gives [a, b]; pieces
     * are not trimmed, so " b" does not match "b".
     */
    val carouselCategories: List<String>
        get() = RemoteConfig.repository.get(PubRemoteConfigs.PubCarouselCategories)
            .split(CAROUSEL_CATEGORIES_SEPARATOR)
            .filter(String::isNotBlank)

    override fun invoke(categoryId: String?, isBigNative: Boolean): Boolean {
        // A null categoryId is never active, so the result is then false whatever the flags say.
        val isThemeActive = categoryId != null && categoryId in carouselCategories
        return carouselEnabled && isThemeActive && isBigNative
    }

    private companion object {
        const val CAROUSEL_CATEGORIES_SEPARATOR = ","
    }
}
