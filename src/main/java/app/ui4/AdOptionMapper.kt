/*
 * Maps ad option domain values to the request entities of the pricing repository.
 * toAdOptionsRequest reads the login status and ad type that all three request kinds share, then
 * turns each kind's ad data into a list of requested ads. getExperienceField reads one chosen
 * field of an experience as text.
 */
package app.ui4

import ad.options.models.AdActionMultipleRequest
import ad.options.models.AdActionRequest
import ad.options.models.AdOptionsRequest2
import ad.options.models.AdType
import app.adtypes.AdTypeName
import app.deposit6.ExperienceField
import app.pricing.AdOptionsPricingRequest
import fr.ixvator.core.job.Experience
import fr.ixvator.repositories.adoptions.pricing.v2.entity.request.AdOptionRequestedAd
import fr.ixvator.repositories.adoptions.pricing.v2.entity.request.AdOptionsRequest

object AdOptionMapper {

    /**
     * The when covers every AdType with no else, so a new constant will not compile until it is
     * given a name here.
     */
    internal fun AdType.toTypeName(): String =
        when (this) {
            AdType.AD_LIFE_DESCRIPTION -> AdTypeName.AD_LIFE_DESCRIPTION
            AdType.AD_OPTION -> AdTypeName.AD_OPTION
        }.value

    /**
     * Builds the pricing [AdOptionsRequest] for this request, with one requested ad per ad it targets.
     */
    @Suppress("CyclomaticComplexMethod")
    internal fun AdOptionsPricingRequest.toAdOptionsRequest(): AdOptionsRequest {
        val statusType = userJourney
        val adOptionType = adType
        // There is no else branch, so this when only compiles while these three types cover every
        // AdOptionsPricingRequest. A new subtype needs its own branch.
        return when (this) {
            is AdActionRequest -> {
                val loginStatus = statusType.toLoginStatus().value
                val requestedAdType = adOptionType.toTypeName()
                // A single ad is built from the request's own listId and subcategory. Payment
                // opt-in and action id are not carried, so both are null.
                val requestedAds = listOf(
                    AdOptionRequestedAd(
                        listId.toLong(),
                        subCategoryId,
                        null,
                        null
                    )
                )
                AdOptionsRequest(loginStatus, requestedAdType, requestedAds, null)
            }
            is AdActionMultipleRequest -> {
                val loginStatus = statusType.toLoginStatus().value
                val requestedAdType = adOptionType.toTypeName()
                // One requested ad is built per entry, in list order. Two entries give a two item
                // list, and an empty list gives an empty one.
                val requestedAds = adInfoList.map { adInfo ->
                    AdOptionRequestedAd(
                        adInfo.listId.toLong(),
                        adInfo.subCategoryId,
                        null,
                        null
                    )
                }
                AdOptionsRequest(loginStatus, requestedAdType, requestedAds, null)
            }
            is AdOptionsRequest2 -> {
                val loginStatus = statusType.toLoginStatus().value
                val requestedAdType = adOptionType.toTypeName()
                // Only this request kind fills the payment opt-in and action id fields of the
                // requested ad.
                val requestedAds = listOf(
                    AdOptionRequestedAd(
                        listId.toLong(),
                        subCategoryId,
                        isPaymentOptIn,
                        actionId
                    )
                )
                // The last constructor argument is null in every branch.
                AdOptionsRequest(loginStatus, requestedAdType, requestedAds, null)
            }
        }
    }

    /**
     * Returns the value of the given field of this experience, dates as epoch milliseconds.
     */
    internal fun Experience.getExperienceField(
        field: ExperienceField
    ): String? = when (field) {
        ExperienceField.Title -> this.title
        ExperienceField.Company -> this.company
        ExperienceField.StartDate -> {
            this.startDate.time.toString()
        }
        ExperienceField.EndDate -> {
            // EndDate may be absent and then gives null, while StartDate is read without a null
            // check.
            this.endDate?.time?.toString()
        }
    }
}
