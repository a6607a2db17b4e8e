/*
 * Maps each LocationId to a fixed list of SelfPromotionTemplates through an exhaustive when in
 * invoke. Each list is held in its own lazy property, so it is built on the first request for its
 * location, and that same instance is returned on later calls. The constructor takes no
 * dependencies, so the result depends only on the argument. Nine locations share the same three
 * templates in the same order, while the bottom banner gets only the two dynamic ones.
 */
package fr.ixvator.domains.selfpromotion.getselfpromotiontemplatesusecase

import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.core.selfpromotion.SelfPromotionTemplates
import javax.inject.Inject

class GetSelfPromotionTemplatesUseCaseImpl @Inject constructor() : GetSelfPromotionTemplatesUseCase {

    /**
     * Built once on first access. Kotlin's default lazy is synchronized, so concurrent first calls
     * still create a single list.
     */
    val classifiedBdcTemplates by lazy {
        listOf(
            SelfPromotionTemplates.ANDROID_IMAGE,
            SelfPromotionTemplates.ANDROID_DYNAMIC,
            SelfPromotionTemplates.DYNAMIC
        )
    }

    val classifiedVoTemplates by lazy {
        listOf(
            SelfPromotionTemplates.ANDROID_IMAGE,
            SelfPromotionTemplates.ANDROID_DYNAMIC,
            SelfPromotionTemplates.DYNAMIC
        )
    }

    val directPaymentTemplates by lazy {
        listOf(
            SelfPromotionTemplates.ANDROID_IMAGE,
            SelfPromotionTemplates.ANDROID_DYNAMIC,
            SelfPromotionTemplates.DYNAMIC
        )
    }

    val classifiedHolidaysTemplates by lazy {
        listOf(
            SelfPromotionTemplates.ANDROID_IMAGE,
            SelfPromotionTemplates.ANDROID_DYNAMIC,
            SelfPromotionTemplates.DYNAMIC
        )
    }

    val classifiedHotelsTemplates by lazy {
        listOf(
            SelfPromotionTemplates.ANDROID_IMAGE,
            SelfPromotionTemplates.ANDROID_DYNAMIC,
            SelfPromotionTemplates.DYNAMIC
        )
    }

    val classifiedJobsTemplates by lazy {
        listOf(
            SelfPromotionTemplates.ANDROID_IMAGE,
            SelfPromotionTemplates.ANDROID_DYNAMIC,
            SelfPromotionTemplates.DYNAMIC
        )
    }

    val classifiedOtherTemplates by lazy {
        listOf(
            SelfPromotionTemplates.ANDROID_IMAGE,
            SelfPromotionTemplates.ANDROID_DYNAMIC,
            SelfPromotionTemplates.DYNAMIC
        )
    }

    val classifiedRealestatesTemplates by lazy {
        listOf(
            SelfPromotionTemplates.ANDROID_IMAGE,
            SelfPromotionTemplates.ANDROID_DYNAMIC,
            SelfPromotionTemplates.DYNAMIC
        )
    }

    val accountPortalTemplates by lazy {
        listOf(
            SelfPromotionTemplates.ANDROID_IMAGE,
            SelfPromotionTemplates.ANDROID_DYNAMIC,
            SelfPromotionTemplates.DYNAMIC
        )
    }

    /**
     * Unlike every other location, ANDROID_IMAGE is left out here, so only ANDROID_DYNAMIC and
     * DYNAMIC are offered.
     */
    val bottomBannerTemplates by lazy {
        listOf(
            SelfPromotionTemplates.ANDROID_DYNAMIC,
            SelfPromotionTemplates.DYNAMIC
        )
    }

    override operator fun invoke(locationId: LocationId): List<SelfPromotionTemplates> {
        // With no else branch, this when compiles only while it covers every LocationId, so a new
        // location fails the build until it gets a branch.
        return when (locationId) {
            // Returns the property itself, so callers asking for the same location share one list
            // instance.
            LocationId.CLASSIFIEDVIEW_BDC -> classifiedBdcTemplates
            LocationId.CLASSIFIEDVIEW_VO -> classifiedVoTemplates
            LocationId.P2P_DIRECT_PAYMENT -> directPaymentTemplates
            LocationId.CLASSIFIEDVIEW_HOLIDAYS -> classifiedHolidaysTemplates
            LocationId.CLASSIFIEDVIEW_HOTELS -> classifiedHotelsTemplates
            LocationId.CLASSIFIEDVIEW_JOBS -> classifiedJobsTemplates
            LocationId.CLASSIFIEDVIEW_OTHER -> classifiedOtherTemplates
            LocationId.CLASSIFIEDVIEW_REALESTATES -> classifiedRealestatesTemplates
            LocationId.ACCOUNT_PORTAL -> accountPortalTemplates
            LocationId.BOTTOM_BANNER -> bottomBannerTemplates
        }
    }
}
