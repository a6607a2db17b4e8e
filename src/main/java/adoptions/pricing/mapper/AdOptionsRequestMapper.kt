/*
 * Builds the v4 ad options request from a journey context and turns the API ad type into its wire
 * string. toRequest reads the ad type, user journey and photo flag once. It then chooses the
 * requested-ad payload by the context's concrete type. The pre-login status, wire type and request
 * context are filled the same way for every variant. Both functions are pure and keep no state.
 */
package adoptions.pricing.mapper

import app.ui4.PreLoginStatusType

import fr.ixvator.repositories.adoptions.pricing.v4.entity.request.AdOptionsRequest

import ad.options.models.ApiAdType

import ad.request.AdActionMultipleRequestRepository
import ad.request.AdActionSimpleRequestRepository
import ad.request.AdLifeRequestRepository
import ad.request.DepositRequestRepository
import ad.request.EditRequestRepository
import ad.request.JourneyContext
import ad.request.ProlongRequestRepository

import journey.AdOptionsJourney

/**
 * Canonical wire string for an [ApiAdType].
 */
fun ApiAdType.toWireValue(): String = when (this) {
    // Because this when is an expression with no else branch, a new ApiAdType value will not
    // compile until it is given a journey mapping here.
    ApiAdType.AD_OPTION -> AdOptionsJourney.AD_OPTION.wireValue()
    // Each API type maps to the journey entry of the same name, whose wireValue supplies the
    // string.
    ApiAdType.AD_LIFE_DESCRIPTION -> AdOptionsJourney.AD_LIFE_DESCRIPTION.wireValue()
}

/**
 * Maps a [JourneyContext] to the v4 ad options request. The sealed variant decides which ad
 * identifiers are sent; the "photos" context is only sent when `enabledAdOption` is set.
 */
fun toRequest(
    context: JourneyContext,
): AdOptionsRequest {
    // Read once and shared by every branch below, where toWireValue converts it into the type
    // string.
    val apiAdType = context.apiAdType
    // Becomes the first request argument in every branch, through PreLoginStatusType.fromJourney.
    val journey = context.userJourney
    // When enabledAdOption is false the field is null, not an empty list.
    val requestContext = if (context.enabledAdOption) {
        listOf("photos")
    } else {
        null
    }

    // AdOptionRequestedAd takes four positional arguments: a Long ad or list id, a subcategory id,
    // a payment opt-in flag and an action id. Simple, multiple and ad-life actions send list ids.
    // Edit and prolong send the ad id. Deposit sends only the subcategory, and prolong sends the
    // ad id together with the subcategory. Only ad life fills the last two slots. The multiple
    // variant sends one entry per list id, so an empty list yields no requested ads. With no else
    // branch, any new context variant needs its own branch here.
    return when (context) {
        is AdActionSimpleRequestRepository -> AdOptionsRequest(
            PreLoginStatusType.fromJourney(journey).value(),
            apiAdType.toWireValue(),
            listOf(
                AdOptionsRequest.AdOptionRequestedAd(
                    context.listId.toLong(),
                    null,
                    null,
                    null,
                ),
            ),
            requestContext,
        )

        is AdActionMultipleRequestRepository -> AdOptionsRequest(
            PreLoginStatusType.fromJourney(journey).value(),
            apiAdType.toWireValue(),
            context.listIds.map { listId ->
                AdOptionsRequest.AdOptionRequestedAd(listId.toLong(), null, null, null)
            },
            requestContext,
        )

        is DepositRequestRepository -> AdOptionsRequest(
            PreLoginStatusType.fromJourney(journey).value(),
            apiAdType.toWireValue(),
            listOf(
                AdOptionsRequest.AdOptionRequestedAd(
                    null,
                    context.subCategoryId,
                    null,
                    null,
                ),
            ),
            requestContext,
        )

        is EditRequestRepository -> AdOptionsRequest(
            PreLoginStatusType.fromJourney(journey).value(),
            apiAdType.toWireValue(),
            listOf(
                AdOptionsRequest.AdOptionRequestedAd(
                    context.adId.toLong(),
                    null,
                    null,
                    null,
                ),
            ),
            requestContext,
        )

        is ProlongRequestRepository -> AdOptionsRequest(
            PreLoginStatusType.fromJourney(journey).value(),
            apiAdType.toWireValue(),
            listOf(
                AdOptionsRequest.AdOptionRequestedAd(
                    context.adId.toLong(),
                    context.subCategoryId,
                    null,
                    null,
                ),
            ),
            requestContext,
        )

        is AdLifeRequestRepository -> AdOptionsRequest(
            PreLoginStatusType.fromJourney(journey).value(),
            apiAdType.toWireValue(),
            listOf(
                AdOptionsRequest.AdOptionRequestedAd(
                    context.listId.toLong(),
                    null,
                    context.isPaymentOptIn,
                    context.actionId,
                ),
            ),
            requestContext,
        )
    }
}
