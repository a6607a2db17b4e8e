/*
 * Assembles the submit request body from a domain submission, wrapping the one ad's options in a
 * single-element list and converting the journey to its API string.
 */
package fr.ixvator.repositories.adoptions.mapper

import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmit
import fr.ixvator.repositories.adoptions.submit.entity.AdOptionsSubmitAdRequest
import fr.ixvator.repositories.adoptions.submit.entity.AdOptionsSubmitRequest

import javax.inject.Inject

class AdOptionsSubmitRequestMapper @Inject constructor() {

  /**
   * isPaymentOptIn is supplied apart from the submission and ends up as the ad's isPurchase flag;
   * a null is passed through unchanged.
   */
  fun toAdOptionsSubmitRequest(adOptionsSubmit: AdOptionsSubmit, isPaymentOptIn: Boolean?): AdOptionsSubmitRequest =
    AdOptionsSubmitRequest(
      pricingId = adOptionsSubmit.pricingId,
      userJourney = adOptionsSubmit.userJourney.toAdOptionsApiUserJourney().apiValue,
      requestedAds = listOf(toAdOptionsSubmitAdRequest(adOptionsSubmit.adOptions, isPaymentOptIn)),
    )

  /**
   * Copies each option field of the ad across under the API's names.
   */
  private fun toAdOptionsSubmitAdRequest(
    adOptions: AdOptionsSubmit.AdOptions,
    isPaymentOptIn: Boolean?,
  ): AdOptionsSubmitAdRequest =
    AdOptionsSubmitAdRequest(
      id = adOptions.adId,
      options = adOptions.options,
      actionId = adOptions.actionId,
      adType = adOptions.adType,
      transactionType = adOptions.transactionType,
      isPurchase = isPaymentOptIn,
    )
}
