/*
 * Narrows the ad options offered for an ad using its images, subcategory, whole hours left before
 * expiration, the user journey and an optional card. A first chain of four filters removes options
 * by card, Highlight eligibility, TopAd eligibility and journey. A second pass restricts edition
 * and ad-action journeys by time to expiry, and checks the first pass's result for a priced
 * AdEdition. The ad's other fields are copied unchanged into a new AdDetailsWithOptions.
 */
package app.pridevo

import ad.options.models.AdDetailsWithOptions
import app.pricing.PriceChecks
import app.ui.support.UiUtils
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import java.util.Date
import java.util.concurrent.TimeUnit

class AdOptionsFilter {

    fun filterAdOptions(
        adDetailsWithOptions: AdDetailsWithOptions,
        userJourney: UserJourney,
        adOptionsCardId: AdOptionsCardId?,
    ): AdDetailsWithOptions {
        val subCategoryId = adDetailsWithOptions.subCategoryId
        val adImages = adDetailsWithOptions.images
        val currentDate = Date()
        val expirationDate = adDetailsWithOptions.expirationDate

        // toHours truncates toward zero, so 90 minutes left gives 1, and 30 minutes past expiry
        // gives 0 rather than a negative value.
        val diffHours: Int? = expirationDate?.let { expDate ->
            val timeDifferenceMillis = expDate.time - currentDate.time
            TimeUnit.MILLISECONDS.toHours(timeDifferenceMillis).toInt()
        }
        // Negative counts become null, so null means either no expiration date or expired by at
        // least one full hour.
        val notExpired: Int? = if (diffHours != null && diffHours < 0) null else diffHours
        val hasImages = adImages.size > 0

        val remainingAdOptions = adDetailsWithOptions.options.asSequence()
            .filter { adOption ->
                adOptionsCardId?.let { adOptionCardId ->
                    UiUtils.toAdOptionIds(adOptionCardId).contains(adOption.adOptionId)
                } ?: true
            }
            .filter { adOption ->
                when {
                    // Because && binds tighter than ||, Highlight is dropped when the ad has no
                    // images outside the two job subcategories, or when fewer than 24 hours remain
                    // (including 0).
                    !hasImages &&
                        subCategoryId != CategoryId.Jobs.JobOffers.toString() &&
                        subCategoryId != CategoryId.Jobs.ProfessionalTraining.toString() ||
                        (notExpired != null && notExpired < 24) -> {
                        adOption.adOptionId != AdOptionsId.Highlight
                    }
                    else -> true
                }
            }
            .filter { adOption ->
                when {
                    !hasImages -> {
                        // Without images, every option belonging to the TopAd card is dropped,
                        // whatever the subcategory.
                        adOption.adOptionId !in UiUtils.toAdOptionIds(AdOptionsCardId.TopAd)
                    }
                    else -> true
                }
            }
            .filter { adOption ->
                when (userJourney) {
                    UserJourney.AD_ACTION -> true
                    // VacationRentalsPack survives this step only for AD_ACTION.
                    UserJourney.INSERTION,
                    UserJourney.EDITION,
                    UserJourney.PROLONG,
                    -> adOption.adOptionId != AdOptionsId.VacationRentalsPack
                }
            }
            .toList()

        // The AdEdition option is looked up among the options left by the filters above
        val filteredAdOptions = remainingAdOptions
            .filter { adOption ->
                when {
                    // Only edition and ad-action journeys are restricted here; insertion and
                    // prolong keep whatever the first pass left.
                    userJourney == UserJourney.EDITION ||
                        userJourney == UserJourney.AD_ACTION -> {
                        when {
                            (1..24).contains(notExpired) -> {
                                when (userJourney) {
                                    UserJourney.EDITION -> {
                                        // Looking this up in remainingAdOptions rather than the
                                        // full list means an AdEdition removed earlier counts as
                                        // absent.
                                        val existingAdOption = remainingAdOptions
                                            .firstOrNull { it.adOptionId == AdOptionsId.AdEdition }
                                        if (
                                            existingAdOption == null ||
                                            PriceChecks.isMissing(existingAdOption.priceForTaxMode.amount)
                                        ) {
                                            // With no priced AdEdition, the offer falls back to
                                            // ImmediateBump.
                                            adOption.adOptionId == AdOptionsId.ImmediateBump ||
                                                adOption.adOptionId == AdOptionsId.VacationRentalsPack
                                        } else {
                                            adOption.adOptionId == AdOptionsId.VacationRentalsPack ||
                                                adOption.adOptionId == AdOptionsId.AdEdition
                                        }
                                    }
                                    UserJourney.AD_ACTION -> {
                                        adOption.adOptionId == AdOptionsId.ImmediateBump ||
                                            adOption.adOptionId == AdOptionsId.VacationRentalsPack
                                    }
                                    // These journeys are excluded by the outer condition; they are
                                    // listed so the when over UserJourney is exhaustive.
                                    UserJourney.INSERTION, UserJourney.PROLONG -> true
                                }
                            }
                            (25..168).contains(notExpired) -> {
                                // From 25 to 168 hours left, the three longer-running bump and
                                // top-ad options are removed.
                                adOption.adOptionId !in listOf(
                                    AdOptionsId.DailyBump30,
                                    AdOptionsId.WeeklyBump60,
                                    AdOptionsId.TopAd30,
                                )
                            }
                            // Zero means under an hour left, or under an hour past expiry because
                            // of truncation; only AdEdition is kept.
                            notExpired == 0 -> {
                                adOption.adOptionId == AdOptionsId.AdEdition
                            }
                            // This covers both a missing expiration date and an ad expired for an
                            // hour or more.
                            notExpired == null -> {
                                adOption.adOptionId != AdOptionsId.VacationRentalsPack
                            }
                            else -> true
                        }
                    }
                    else -> true
                }
            }.toList()

        // Only options changes; every other field is passed through from the input.
        return AdDetailsWithOptions(
            images = adImages,
            subCategoryId = subCategoryId,
            options = filteredAdOptions,
            adId = adDetailsWithOptions.adId,
            expirationDate = adDetailsWithOptions.expirationDate,
            title = adDetailsWithOptions.title,
            price = adDetailsWithOptions.price,
            adType = adDetailsWithOptions.adType,
            subCategoryName = adDetailsWithOptions.subCategoryName,
            isDonation = adDetailsWithOptions.isDonation,
        )
    }
}
