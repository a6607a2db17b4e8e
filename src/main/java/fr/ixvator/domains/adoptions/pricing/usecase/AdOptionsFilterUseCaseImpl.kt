/*
 * Narrows a pricing container's options in three passes applied in order. First, top-ads options
 * are dropped when the ad has no photo. Next, vacation rentals are dropped on every journey except
 * AD_ACTION. Last, on EDITION and AD_ACTION, options are trimmed by the days left before the ad
 * expires. Each pass is a List extension that returns either a filtered list or the same list.
 */
package fr.ixvator.domains.adoptions.pricing.usecase

import fr.ixvator.domains.adoptions.pricing.entity.AdOption
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricingContainer
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.adoptions.core.AdOptionIdConstants
import fr.ixvator.libraries.adoptions.core.AdOptionsCard
import org.jetbrains.annotations.VisibleForTesting
import javax.inject.Inject

internal class AdOptionsFilterUseCaseImpl @Inject constructor() : AdOptionsFilterUseCase {

    override fun filterOptions(
        adOptionsPricingContainer: AdOptionsPricingContainer,
        userJourney: UserJourney,
        countPhoto: Int,
    ): AdOptionsPricingContainer {
        // copy keeps pricingId, remoteAd and promoBanner and replaces only the options.
        return adOptionsPricingContainer.copy(
            options = adOptionsPricingContainer.options
                .handleFeaturedOptions(countPhoto)
                .applyUserJourneyRestriction(userJourney)
                .disableAccordingDaysBeforeExpiration(
                    userJourney = userJourney,
                    daysBeforeExpiration = adOptionsPricingContainer.remoteAd.daysBeforeExpiration()
                ).toList()
        )
    }

    /**
     * Expiration based filtering only applies to the edition and ad action journeys.
     */
    @VisibleForTesting
    fun isExpiredOptionFilterNeeded(
        userJourney: UserJourney
    ) = userJourney == UserJourney.EDITION || userJourney == UserJourney.AD_ACTION

    /**
     * The when covers every UserJourney case without an else, so adding a new journey forces a
     * decision here.
     */
    @VisibleForTesting
    fun List<AdOption>.applyUserJourneyRestriction(
        userJourney: UserJourney
    ) = when (userJourney) {
        UserJourney.INSERTION,
        UserJourney.EDITION,
        UserJourney.PROLONG,
        -> filter { it.adOptionId != AdOptionId.VACATION_RENTALS }

        UserJourney.AD_ACTION -> this
    }

    @VisibleForTesting
    fun List<AdOption>.handleFeaturedOptions(countPhoto: Int): List<AdOption> {
        // Only exactly zero photos triggers the filter; any other count keeps all options.
        return if (countPhoto == 0) {
            this.filter { option ->
                option.adOptionId !in AdOptionIdConstants.getAdOptionIds(AdOptionsCard.TopAds)
            }
        } else {
            this
        }
    }

    @VisibleForTesting
    fun List<AdOption>.disableAccordingDaysBeforeExpiration(
        userJourney: UserJourney,
        daysBeforeExpiration: Int?
    ) = if (isExpiredOptionFilterNeeded(userJourney)) {
        // Worked example: on EDITION with 3 days left, DAILY_BUMP30, SUB_TOPLIST and GALLERY30 are
        // removed. With 0 days left, only EDIT remains. A negative count or one above 7 keeps
        // everything. A null count drops VACATION_RENTALS, which also affects AD_ACTION.
        when (daysBeforeExpiration) {
            null -> filter { it.adOptionId != AdOptionId.VACATION_RENTALS }
            in 1..7 -> {
                filter {
                    it.adOptionId !in listOf(
                        AdOptionId.DAILY_BUMP30,
                        AdOptionId.SUB_TOPLIST,
                        AdOptionId.GALLERY30
                    )
                }
            }
            0 -> {
                filter { it.adOptionId == AdOptionId.EDIT }
            }
            else -> this
        }
    } else {
        this
    }
}
