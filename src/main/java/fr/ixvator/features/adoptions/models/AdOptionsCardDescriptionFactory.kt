/*
 * Builds the UI description for each ad options card. getDescription picks a builder based on the
 * card. Each builder combines fixed string and drawable resources, and the Bump, TopAds and Urgent
 * builders also take the URL of the first ad image. Only the vacation bullet list reads the
 * injected user flag, and it reads it through the Provider on every call.
 */
package fr.ixvator.features.adoptions.models

import androidx.annotation.VisibleForTesting
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.domains.adoptions.pricing.entity.AdImageDomain
import fr.ixvator.features.adoptions.R
import fr.ixvator.libraries.adoptions.core.AdOptionsCard
import javax.inject.Inject
import javax.inject.Provider

class AdOptionsCardDescriptionFactory @Inject constructor(
    @UserIsPart
    private val isUserPart: Provider<Boolean>
) {

    fun getDescription(
        adOptionsCard: AdOptionsCard,
        adImagesUrl: List<AdImageDomain>
    ): AdOptionsCardDescriptionUi {
        // The when covers every AdOptionsCard value with no else branch, so a new card needs a new
        // branch here; the Vacation branch ignores the images.
        return when (adOptionsCard) {
            AdOptionsCard.TopAds -> getTopAdsDescription(adImagesUrl)
            AdOptionsCard.Bump -> getBumpDescription(adImagesUrl)
            AdOptionsCard.Vacation -> getVacationRentalsDescription()
            AdOptionsCard.Urgent -> getUrgentDescription(adImagesUrl)
        }
    }

    fun getVacationRentalsDescription(): AdOptionsCardDescriptionUi.VacationDescriptionUi {
        return AdOptionsCardDescriptionUi.VacationDescriptionUi(
            picture = R.drawable.adoptions_holidays_pack,
            summary = R.string.adoptions_vacation_rentals_title,
            bullets = getVacationRentalsBullet()
        )
    }

    @VisibleForTesting
    fun getVacationRentalsBullet(): List<Int> {
        // The provider is read on each call, so the result follows the current flag: true selects
        // the part wording and false the pro wording.
        val ten_photos = if (isUserPart.get()) {
            R.string.adoptions_details_card_ten_photos_part
        } else {
            R.string.adoptions_details_card_ten_photos_pro
        }

        // The bullets are shown in this list order, and the photo bullet is always the third one.
        return listOf(
            R.string.adoptions_details_card_top_result,
            R.string.adoptions_details_card_modify_easily,
            ten_photos,
            R.string.adoptions_details_card_six_month_eligible,
            R.string.adoptions_details_card_more_contact,
        )
    }

    fun getBumpDescription(adImagesUrl: List<AdImageDomain>): AdOptionsCardDescriptionUi {
        // Because of firstOrNull, an empty image list gives a null image instead of throwing.
        return AdOptionsCardDescriptionUi.BumpDescriptionUi(
            image = adImagesUrl.firstOrNull()?.url,
            title = R.string.adoptions_toplist_title,
            description = R.string.adoptions_toplist_summary
        )
    }

    fun getTopAdsDescription(adImagesUrl: List<AdImageDomain>): AdOptionsCardDescriptionUi {
        return AdOptionsCardDescriptionUi.TopAdsDescriptionUi(
            image = adImagesUrl.firstOrNull()?.url,
            title = R.string.adoptions_featured_title,
            description = R.string.adoptions_featured_summary
        )
    }

    fun getUrgentDescription(adImagesUrl: List<AdImageDomain>): AdOptionsCardDescriptionUi {
        return AdOptionsCardDescriptionUi.UrgentDescriptionUi(
            image = adImagesUrl.firstOrNull()?.url,
            title = R.string.adoptions_urgent_title,
            description = R.string.adoptions_urgent_summary
        )
    }
}
