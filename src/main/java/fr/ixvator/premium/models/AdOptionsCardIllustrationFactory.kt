/*
 * Builds the illustration models shown on ad-options cards. Each getter except the vacation
 * rentals one reads a remote-config boolean on every call. When it is on, the getter builds a
 * dynamic illustration from the ad's own image URLs. When it is off, it returns a
 * SummaryIllustration with a fixed drawable. Featured cards also branch on the ad's category id,
 * using the AdOptionsVerticalization lists. The only state kept is the lazily combined category
 * list, and the current user is read each time the vacation bullets are built.
 */
package fr.ixvator.premium.models

import androidx.annotation.VisibleForTesting
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.libraries.adoptions.core.AdImage
import fr.ixvator.premium.R
import fr.ixvator.premium.view.AdOptionsCard
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

class AdOptionsCardIllustrationFactory @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
) {

    /**
     * Combined once, on first access, from the holidays and real-estate id lists;
     * getFeaturedIllustrations consults it only after the job list.
     */
    @VisibleForTesting
    val bigPictureFeaturedCategories: List<String> by lazy {
        AdOptionsVerticalization.HOLIDAYS_CATEGORIES + AdOptionsVerticalization.REAL_ESTATE_CATEGORIES
    }

    /**
     * Unlike the other getters, this is not gated by the remote-config flag; only the bullet texts
     * can differ between calls.
     */
    fun getVacationRentalsIllustrations() : AdOptionsCard.AdOptionsCardIllustration.VacationIllustration {
        return AdOptionsCard.AdOptionsCardIllustration.VacationIllustration(
            imageRes = R.drawable.adoptions_vacation_rentals_illustration,
            title = R.string.adoptions_vacation_rentals,
            bulletPoints = getVacationRentalsBullet(),
        )
    }

    /**
     * Returns five string resource ids in display order; the third depends on whether
     * getUserUseCase's user isPart, queried anew on each call.
     */
    @VisibleForTesting
    fun getVacationRentalsBullet(): List<Int> {
        return listOf(
            R.string.adoptions_details_card_top_result,
            R.string.adoptions_details_card_modify_easily,
            if (getUserUseCase().isPart()) R.string.adoptions_details_card_ten_photos_part else R.string.adoptions_details_card_ten_photos_pro,
            R.string.adoptions_details_card_six_month_eligible,
            R.string.adoptions_details_card_more_contact,
        )
    }

    /**
     * With the flag on, the card shows the ad's first image, or a null URL when the list is empty;
     * with it off, a fixed drawable with the same title and summary.
     */
    fun getTopListIllustration(adImagesUrl: List<AdImage>) : AdOptionsCard.AdOptionsCardIllustration {
        return if (
            remoteConfigRepository.getBooleanValue(RemoteConfig.AD_OPTIONS_DYNAMIC_ILLUSTRATION)
        ) {
            AdOptionsCard.AdOptionsCardIllustration.TopListIllustration(
                adImageUrl = adImagesUrl.firstOrNull()?.url,
                title = R.string.adoptions_toplist_title,
                summary = R.string.adoptions_toplist_summary,
            )
        } else {
            AdOptionsCard.AdOptionsCardIllustration.SummaryIllustration(
                illustration = R.drawable.adoptions_toplist_illustration,
                title = R.string.adoptions_toplist_title,
                summary = R.string.adoptions_toplist_summary,
            )
        }
    }

    fun getFeaturedIllustrations(
        adImagesUrl: List<AdImage>,
        adCategoryId: String,
    ) : AdOptionsCard.AdOptionsCardIllustration {
        return if (
            remoteConfigRepository.getBooleanValue(RemoteConfig.AD_OPTIONS_DYNAMIC_ILLUSTRATION)
        ) {
            // Job is tested before big-picture in the when below, so an id present in both lists
            // gets the job illustration.
            val isJobCategory = AdOptionsVerticalization.JOB_CATEGORIES.contains(adCategoryId)
            val isBigPictureCategory = bigPictureFeaturedCategories.contains(adCategoryId)
            when {
                isJobCategory -> {
                    AdOptionsCard.AdOptionsCardIllustration.FeaturedIllustration.JobFeaturedIllustration(
                        adImageUrl = adImagesUrl.firstOrNull()?.url,
                        title = R.string.adoptions_featured_title,
                        summary = R.string.adoptions_featured_summary
                    )
                }
                isBigPictureCategory -> {
                    // Uses the first two images: with one image adImageUrl2 is null, with none
                    // both URLs are null.
                    AdOptionsCard.AdOptionsCardIllustration.FeaturedIllustration.BigPictureIllustration(
                        adImageUrl = adImagesUrl.firstOrNull()?.url,
                        adImageUrl2 = adImagesUrl.getOrNull(1)?.url,
                        title = R.string.adoptions_featured_title,
                        summary = R.string.adoptions_featured_summary,
                    )
                }
                else -> {
                    AdOptionsCard.AdOptionsCardIllustration.FeaturedIllustration.DefaultFeaturedIllustration(
                        adImageUrl = adImagesUrl.firstOrNull()?.url,
                        title = R.string.adoptions_featured_title,
                        summary = R.string.adoptions_featured_summary
                    )
                }
            }
        } else {
            // With the flag off, both the images and the category id are ignored.
            AdOptionsCard.AdOptionsCardIllustration.SummaryIllustration(
                illustration = R.drawable.adoptions_featured_illustration,
                title = R.string.adoptions_featured_title,
                summary = R.string.adoptions_featured_summary,
            )
        }
    }

    /**
     * Follows the same flag rule as getTopListIllustration, with the urgent texts and drawable.
     */
    fun getUrgentIllustrations(
        adImagesUrl: List<AdImage>,
    ) : AdOptionsCard.AdOptionsCardIllustration {
        return if (
            remoteConfigRepository.getBooleanValue(RemoteConfig.AD_OPTIONS_DYNAMIC_ILLUSTRATION)
        ) {
            AdOptionsCard.AdOptionsCardIllustration.UrgentIllustration(
                adImageUrl = adImagesUrl.firstOrNull()?.url,
                title = R.string.adoptions_urgent_title,
                summary = R.string.adoptions_urgent_summary
            )
        } else {
            AdOptionsCard.AdOptionsCardIllustration.SummaryIllustration(
                illustration = R.drawable.adoptions_urgent_illustration,
                title = R.string.adoptions_urgent_title,
                summary = R.string.adoptions_urgent_summary,
            )
        }
    }
}
