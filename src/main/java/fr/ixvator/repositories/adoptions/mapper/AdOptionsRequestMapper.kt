/*
 * Builds the pricing request body sent to the ad options API from a domain pricing request. Every
 * request type yields a body with exactly one requested ad, and the journey and page name are
 * turned into API strings through toAdOptionsApiUserJourney and apiValue. The types differ only in
 * which ad fields they fill: a deposit sends no list id, and only the ad options request fills the
 * third and fourth arguments, the payment opt-in flag and action id.
 */
package fr.ixvator.repositories.adoptions.mapper

import fr.ixvator.domains.adoptions.pricing.entity.GetAdOptionsRequest
import fr.ixvator.domains.adoptions.pricing.entity.PageName
import fr.ixvator.repositories.adoptions.entity.AdOptionPageName
import fr.ixvator.repositories.adoptions.pricing.entity.request.AdOptionRequestedAd
import fr.ixvator.repositories.adoptions.pricing.entity.request.AdOptionsRequest

fun GetAdOptionsRequest.toAdOptionsRequest(): AdOptionsRequest {
  // When photo limits are asked for, the body requests the "photos" information; otherwise the
  // field is sent as null rather than an empty list.
  val requestedInformations = if (askPhotoLimits) listOf("photos") else null
  // The action, edit and prolong branches build the same body shape, so userJourney and pageName
  // are what tell those requests apart on the API side.
  return when (this) {
    is GetAdOptionsRequest.AdActionRequest ->
        AdOptionsRequest(
            user_journey = userJourney.toAdOptionsApiUserJourney().apiValue,
            page_name = pageName.apiValue(),
            requested_ads =
            listOf(
                AdOptionRequestedAd(
                    listId,
                    subCategoryId,
                    null,
                    null,
                )
            ),
            requested_informations = requestedInformations,
        )
    is GetAdOptionsRequest.DepositRequest ->
        AdOptionsRequest(
            user_journey = userJourney.toAdOptionsApiUserJourney().apiValue,
            page_name = pageName.apiValue(),
            requested_ads =
            listOf(
                AdOptionRequestedAd(
                    null,
                    subCategoryId,
                    null,
                    null,
                )
            ),
            requested_informations = requestedInformations,
        )
    is GetAdOptionsRequest.EditRequest ->
        AdOptionsRequest(
            user_journey = userJourney.toAdOptionsApiUserJourney().apiValue,
            page_name = pageName.apiValue(),
            requested_ads =
            listOf(
                AdOptionRequestedAd(
                    listId,
                    subCategoryId,
                    null,
                    null,
                )
            ),
            requested_informations = requestedInformations,
        )
    is GetAdOptionsRequest.ProlongRequest ->
        AdOptionsRequest(
            user_journey = userJourney.toAdOptionsApiUserJourney().apiValue,
            page_name = pageName.apiValue(),
            requested_ads =
            listOf(
                AdOptionRequestedAd(
                    listId,
                    subCategoryId,
                    null,
                    null,
                )
            ),
            requested_informations = requestedInformations,
        )
    is GetAdOptionsRequest.AdOptionsRequest ->
        AdOptionsRequest(
            user_journey = userJourney.toAdOptionsApiUserJourney().apiValue,
            page_name = pageName.apiValue(),
            requested_ads =
            listOf(
                AdOptionRequestedAd(
                    listId,
                    subCategoryId,
                    isPaymentOptIn,
                    actionId,
                )
            ),
            requested_informations = requestedInformations,
        )
  }
}

/**
 * Picks the matching API page name entry and returns that entry's apiValue string; both page names
 * keep the same entry name on the API side.
 */
fun PageName.apiValue(): String =
    when (this) {
      PageName.AD_LIFE_DESCRIPTION -> AdOptionPageName.AD_LIFE_DESCRIPTION
      PageName.AD_OPTION -> AdOptionPageName.AD_OPTION
    }.apiValue
