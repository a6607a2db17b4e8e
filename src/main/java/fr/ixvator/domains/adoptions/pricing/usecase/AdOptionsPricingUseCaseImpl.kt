/*
 * Prices an ad's options and returns them as a filtered container, for one of two argument kinds.
 * Ad actions load the ad summary first to get the subcategory and images; ad-life arguments
 * already carry the ad details. Both paths fetch options through GetAdOptions, mark the subscribed
 * ones on the remote ad, map everything through the mapper, then filter by user journey and
 * picture count. Options must be fetched before the remote ad is built, because the subscribed IDs
 * come from them.
 */
package fr.ixvator.domains.adoptions.pricing.usecase

import fr.ixvator.domains.adoptions.pricing.entity.AdOptions
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricingContainer
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricingError
import fr.ixvator.domains.adoptions.pricing.entity.AdOptionsPricingUseCaseArgs
import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest
import fr.ixvator.domains.adoptions.pricing.entity.RemoteAd
import fr.ixvator.domains.adoptions.pricing.mapper.AdOptionsPricingContainerMapper
import fr.ixvator.domains.adoptions.pricing.mapper.toRemoteAd
import fr.ixvator.domains.adoptions.summary.usecase.GetAdSummary
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.resultof.ResultOf

import java.util.concurrent.CancellationException

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

/**
 * Has no state of its own beyond its injected collaborators, so each call is independent of
 * earlier ones.
 */
class AdOptionsPricingUseCaseImpl @Inject constructor(
    private val getAdOptions: GetAdOptions,
    private val getAdSummary: GetAdSummary,
    private val adOptionsFilterUseCase: AdOptionsFilterUseCase,
    private val mapper: AdOptionsPricingContainerMapper,
    private val isPaymentEnabledWithShippingUseCase: IsPaymentEnabledWithShippingUseCase
) : AdOptionsPricingUseCase {

    /**
     * The public entry point dispatches on the argument subtype and turns every thrown exception
     * into a GenericError failure, except cancellation.
     */
    override suspend fun getAdOptionsPricing(pricingArg: AdOptionsPricingUseCaseArgs): ResultOf<AdOptionsPricingContainer, AdOptionsPricingError> {
        return try {
            when (pricingArg) {
                is AdOptionsPricingUseCaseArgs.AdActionArgs -> {
                    getAdOptionsPricingForAdAction(adActionArgs = pricingArg)
                }
                is AdOptionsPricingUseCaseArgs.AdLifeArgs -> {
                    getAdOptionsPricingForAdLife(adLifeArgs = pricingArg)
                }
            }
        } catch (cancellationException: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates instead of
            // being reported as a pricing failure.
            throw cancellationException
        } catch (exception: Exception) {
            ResultOf.Failure(AdOptionsPricingError.GenericError(exception))
        }
    }

    private suspend fun getAdOptionsPricingForAdAction(adActionArgs: AdOptionsPricingUseCaseArgs.AdActionArgs): ResultOf<AdOptionsPricingContainer, AdOptionsPricingError> {
        val userJourney = adActionArgs.userJourney
        // The summary is loaded by the list ID as a Long; the option request below reuses both
        // that ID and the summary's category.
        when (val adSummaryResultOf = getAdSummary(listId = adActionArgs.listId.toLong())) {
            is ResultOf.Success -> {
                val adSummary = adSummaryResultOf.value
                val adOptionsRequest = GetAdOptionsRequest.AdActionRequest(
                    listId = adActionArgs.listId.toLong(),
                    subcategoryId = requireNotNull(adSummary.categoryId).toInt()
                )
                val adOptions = getAdOptions(adOptionsRequest)
                val remoteAd = adSummary.toRemoteAd(
                    subscribedOptionIds = getSubscribedOptionsIds(adOptions)
                )
                val adOptionsPricingContainer = toAdOptionsPricingContainer(
                    adOptions = adOptions,
                    remoteAd = remoteAd
                )
                // The picture count passed to the filter is the summary's image count, so options
                // that depend on photos are judged against the ad as stored remotely.
                val filteredAdOptionsPricingContainer = adOptionsFilterUseCase.filterOptions(
                    adOptionsPricingContainer,
                    userJourney,
                    remoteAd.images.size
                )
                return ResultOf.Success(filteredAdOptionsPricingContainer)
            }
            is ResultOf.Failure -> {
                // Only the cause of the summary error is kept; no further options work is done on
                // this branch.
                return ResultOf.Failure(AdOptionsPricingError.GenericError(adSummaryResultOf.value.cause))
            }
        }
    }

    private suspend fun getAdOptionsPricingForAdLife(adLifeArgs: AdOptionsPricingUseCaseArgs.AdLifeArgs): ResultOf<AdOptionsPricingContainer, AdOptionsPricingError> {
        // Builds the request from the arguments alone, with no summary call; shipping visibility
        // is derived from the ad's shipping types.
        val adOptionsRequest = GetAdOptionsRequest.AdOptionsRequest(
            userJourney = adLifeArgs.userJourney,
            listId = adLifeArgs.classifiedData.adId,
            subcategoryId = adLifeArgs.adDetails.subCategoryId.toInt(),
            hasShippingVisible = isPaymentEnabledWithShippingUseCase(adLifeArgs.adDetails.shippingTypes),
            matchLabel = adLifeArgs.classifiedData.actionId
        )

        val adOptions = getAdOptions(adOptionsRequest)

        val adOptionsPricingContainer = toAdOptionsPricingContainer(
            adOptions = adOptions,
            remoteAd = adLifeArgs.toRemoteAd(subscribedOptionIds = getSubscribedOptionsIds(adOptions))
        )

        // Here the picture count comes from the photos in the supplied ad details.
        val filteredAdOptionsPricingContainer = adOptionsFilterUseCase.filterOptions(
            adOptionsPricingContainer,
            adLifeArgs.userJourney,
            adLifeArgs.adDetails.photos.size
        )

        return ResultOf.Success(filteredAdOptionsPricingContainer)
    }

    @VisibleForTesting
    fun getSubscribedOptionsIds(adOptions: AdOptions): List<AdOptionId> {
        // Keeps list order: options A subscribed, B not and C subscribed give [A, C]; an empty
        // options list gives an empty result.
        return adOptions.adOptionsList.filter { matchingAdOptionsData ->
            matchingAdOptionsData.isSubscribed
        }.map { it.adOptionId }
    }

    private fun toAdOptionsPricingContainer(adOptions: AdOptions, remoteAd: RemoteAd): AdOptionsPricingContainer {
        return mapper.toAdOptionsPricingContainer(adOptions, remoteAd)
    }
}
