/*
 * Builds the share link for an ad. Ads of the kleinanzeigen brand get a link built from a legacy
 * id when a remote flag is on. That legacy id is fetched from the repository. All other ads, and
 * any repository failure, use the ad's own url. A missing brand, id or url makes requireNotNull
 * throw.
 */
package com.fenlelia.domain.shareurl

import fr.ixvator.config.entity.AdViewRemoteFeatureFlag
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.libraries.resultof.successOrElse
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

class GetShareUrlUseCaseImpl @Inject constructor(
    private val legacyAdIdRepository: LegacyAdIdRepository,
) : GetShareUrlUseCase {

    override suspend operator fun invoke(ad: Ad): String? {
        val brand = requireNotNull(ad.brand)

        return when {
            // Because of short-circuit evaluation, other brands never read the remote flag.
            brand != KLEINANZEIGEN_BRAND ||
                !RemoteConfig.repository.get(AdViewRemoteFeatureFlag.AdViewKleinanzeigenShareUrlBackWardCompatibility) -> {
                fallback(ad)
            }

            else -> {
                getKAUrl(ad)
            }
        }
    }

    suspend fun getKAUrl(ad: Ad): String {
        val brand = requireNotNull(ad.brand)
        val id = requireNotNull(ad.id)

        // A repository failure falls back to ad.url.
        return when (val result = legacyAdIdRepository.getLegacyId(brand, id)) {
            is ResultOf.Success -> ResultOf.Success(String.format(KLEINANZEIGEN_URL, result.value))
            is ResultOf.Failure -> result
        }.successOrElse { fallback(ad) }
    }

    fun fallback(ad: Ad): String {
        // Throws if url is null, so invoke never returns null despite its nullable return type.
        return requireNotNull(ad.url)
    }

    @VisibleForTesting
    companion object {
        const val KLEINANZEIGEN_BRAND = "kleinanzeigen"

        const val KLEINANZEIGEN_URL = "https://www.kleinanzeigen.de/s-anzeige/%s"
    }
}
