package fr.ixvator.premium.deposit

import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.premium.constants.AdOptionUserJourney
import fr.ixvator.premium.constants.FEATURED_OPTIONS_ID
import fr.ixvator.premium.constants.TOPLIST_OPTIONS_ID
import fr.ixvator.premium.constants.URGENT_OPTIONS_ID
import fr.ixvator.premium.models.AdOptionsPricingContainer
import fr.ixvator.repositories.dalrotix.common.repository.PublishedClassifiedRepository
import fr.ixvator.repositories.adoptions.AdOptionsPricingRepository
import fr.ixvator.repositories.adoptions.entity.AdOptionId
import fr.ixvator.repositories.adoptions.entity.RequestedAd
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named
import unnamed.toAdOptionsApiUserJourney
import unnamed.toAdOptionsPricingContainer

/**
 * Builds the priced option list for a new or edited ad, with selection and enabled state already
 * applied.
 */
class AdOptionsPricingUseCase @Inject constructor(
    private val adOptionsPricingRepository: AdOptionsPricingRepository,
    private val publishedClassifiedRepository: PublishedClassifiedRepository,
    @Named("userIsPart") val isUserPart: Boolean,
    remoteConfigRepository: RemoteConfigRepository
) {
    val isCgvCheckboxRequired =
        remoteConfigRepository.getBooleanValue(RemoteConfig.AD_OPTIONS_CGV_CHECKBOX_REQUIRED)


    /**
     * Retrieves different ad options for an updated or new ad
     *
     * @param categoryId category identifier
     * @param userJourney indicating user action
     * @param adId classified ad identifier
     * @param photoCount number of photos in classified
     * @param preSelectedOptions helping to display default selected options
     */
    fun getAdOptionsPricing(
        categoryId: String,
        userJourney: AdOptionUserJourney,
        adId: String? = null,
        photoCount: Int = 0,
        preSelectedOptions: List<AdOptionId>? = null
    ): Single<AdOptionsPricingContainer> {

        // categoryId and adId must be numeric strings; toInt throws NumberFormatException
        // otherwise.
        val adOptionsMultiPricingContainerResponseSingle =
            adOptionsPricingRepository.getAdsOptionsPricing(
                userJourney.toAdOptionsApiUserJourney(),
                RequestedAd(categoryId.toInt(), adId?.toInt())
            )

        // With an adId both requests run and are combined; if either fails the returned Single
        // fails.
        return adId?.let {
            // in edit deposit, we also retrieve the ad, to get the subscribedOptions. We use the zipWith to make both calls.
            val qualeRex = publishedClassifiedRepository.getPublishedClassified(it.toString())
            return adOptionsMultiPricingContainerResponseSingle.zipWith(
                qualeRex,
                EditBehavior(isUserPart, photoCount, preSelectedOptions)
            )
        } ?: run {
            // Without an adId there are no subscribed options, so nothing is locked by
            // subscription.
            return adOptionsMultiPricingContainerResponseSingle.map { response ->
                response.toAdOptionsPricingContainer().filterOptions(isUserPart, photoCount, preSelectedOptions)
            }
        }
    }
}

/**
 * Business logic for disabling/enabling, selecting or removing the options that should not be displayed
 */
internal fun AdOptionsPricingContainer.filterOptions(
    isUserPart: Boolean,
    photoCount: Int = 0,
    preSelectedOptions: List<AdOptionId>? = null,
    subscribedAdOption: List<AdOptionId>? = null
): AdOptionsPricingContainer {
    // Options are mutated in place (selected, enabled), so the step order below decides which flag
    // wins.
    var options = this.options

    // Example: with 0 photos, GALLERY and GALLERY30 are removed before any group or selection
    // logic.
    if (photoCount == 0) {
        // Featured options should not be displayed if ad does not have any picture
        options = options.filterNot { it.adOptionId in FEATURED_OPTIONS_ID }
    }

    // Copied so removing locked options does not alter the caller's list; null means nothing
    // preselected.
    val selectedOptions = preSelectedOptions?.toMutableList()

    // Only one option can be selected by group of options. If a group contains a subscribed option, it is selected and the whole group is disabled
    val exclusiveOptionGroup = listOf(URGENT_OPTIONS_ID, FEATURED_OPTIONS_ID, TOPLIST_OPTIONS_ID)

    exclusiveOptionGroup.forEach { group ->
        group.firstOrNull { subscribedAdOption?.contains(it) == true }
            ?.let {
                // Only the first subscribed option of a group, in constant-list order, is marked
                // selected.
                options.firstOrNull { adOption -> adOption.adOptionId == it }?.selected = true

                val disabledOptions = options.filter { o -> group.contains(o.adOptionId) }
                disabledOptions.forEach { o ->
                    o.enabled = false
                }

                // Preselections inside a locked group are dropped so they cannot become selected
                // below.
                selectedOptions?.removeAll(disabledOptions.map { it.adOptionId })
            }
    }

    // Non-part users always get NEW_AD selected when it is offered.
    if (!isUserPart) {
        options.firstOrNull { it.adOptionId == AdOptionId.NEW_AD }?.selected = true
    }

    // Imposed options
    selectedOptions?.forEach { adOptionId ->
        options.firstOrNull { it.adOptionId == adOptionId }?.selected = true
    }

    // If edit is paid
    options.firstOrNull { it.adOptionId == AdOptionId.EDIT }?.let { option ->
        if (option.priceTaxExcluded > 0) {
            // A paid EDIT option is always selected; a free one keeps its current state.
            option.selected = true
        }
    }

    // 30-day options are disabled if the ad expires within 7 days; on its last day only the edit option stays enabled
    this.daysBeforeExpiration?.let {
        // Example: 5 days left disables DAILY_BUMP_30, SUB_TOPLIST and GALLERY30; 0 days disables
        // everything but EDIT; 8 or more disables nothing.
        val disabledOptions = when (it) {
            in IntRange(1, 7) -> {
                val expiringOptionIds = listOf(
                    AdOptionId.DAILY_BUMP_30,
                    AdOptionId.SUB_TOPLIST,
                    AdOptionId.GALLERY30
                )
                options.filter { option -> option.adOptionId in expiringOptionIds }
            }
            0 -> options.filter { option -> option.adOptionId != AdOptionId.EDIT }
            else -> emptyList()
        }

        disabledOptions.forEach {
            it.enabled = false
        }
    }

    // Same option objects, now mutated, placed in a new container.
    return copy(options = options)
}
