/*
 * Builds an AdOptionsSubmitRequest from the ad id, the mode mapped through PreLoginStatusType, and
 * one entry per submitted ad. In each entry the category and subcategory ids are widened to Long
 * with nulls kept, and the options are mapped to API ids.
 */
package adoptions.submit

import app.ui.support.AdOptionsMapper
import app.ui4.PreLoginStatusType
import fr.ixvator.repositories.adoptions.submit.v4.entity.AdOptionsSubmitRequest
import submission.EncryptedCardRequestSerializer

fun EncryptedCardRequestSerializer.toSubmitRequest() = AdOptionsSubmitRequest(
    adId,
    PreLoginStatusType.from(mode).toApiValue(),
    submittedAds.map { submittedAd ->
        AdOptionsSubmitRequest.SubmittedAdRequest(
            submittedAd.ids.categoryId?.toLong(),
            submittedAd.ids.subcategoryId?.toLong(),
            submittedAd.options.map { AdOptionsMapper.toApiAdOptionId(it) },
            submittedAd.selected,
        )
    },
)
