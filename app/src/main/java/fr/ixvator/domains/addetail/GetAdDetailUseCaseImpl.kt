/*
 * Resolves an ad's detail for the ad view: company ads with a non-blank id are fetched from the
 * repository while the entitlements flag is enabled, and every other case, including a failed
 * fetch, yields a fixed detail holding one inactive hide-similar-ads entitlement.
 */
package fr.ixvator.domains.addetail

import fr.ixvator.config.entity.AdViewFeatureFlags
import fr.ixvator.core.ad.Ad
import fr.ixvator.domains.addetail.model.AdDetail
import fr.ixvator.domains.addetail.model.Entitlement
import fr.ixvator.libraries.resultof.successOrElse
import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting

class GetAdDetailUseCaseImpl @Inject constructor(
    private val adDetailRepository: AdDetailRepository,
) : GetAdDetailUseCase {
    override suspend operator fun invoke(ad: Ad): AdDetail {
        return when {
            // Flag is checked first so a disabled feature never calls the repository.
            AdViewFeatureFlags.AdViewEntitlementsZensaTix.isDisabled -> fallback()
            !ad.isCompanyAd -> fallback()
            // Null, empty or whitespace-only ids fall back without a repository call.
            ad.id.isNullOrBlank() -> fallback()
            else -> adDetailRepository.getAdDetail(ad.id ?: "").successOrElse { fallback() }
        }
    }

    private fun zensaTixFallback() = Entitlement(
        id = Entitlement.HIDE_SIMILAR_ADS_KEY,
        active = false,
    )

    @VisibleForTesting
    internal fun fallback(): AdDetail {
        return AdDetail(
            listOf(
                zensaTixFallback(),
            ),
        )
    }
}
