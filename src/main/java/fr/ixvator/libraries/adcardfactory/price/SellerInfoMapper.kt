/*
 * Builds the SellerInfo for an ad card from raw seller fields. It chooses an avatar icon and
 * converts the rating score to stars through TrustRatingConverter, both for the display text and
 * for the numeric rating.
 */
package fr.ixvator.libraries.adcardfactory.price

import fr.ixvator.listingmodel.Icon
import fr.ixvator.listingmodel.SellerInfo
import fr.ixvator.trust.mapper.TrustRatingConverter
import org.jetbrains.annotations.TestOnly

internal fun createSellerInfo(
    isCompanyAd: Boolean,
    profilePictureUrl: String?,
    name: String?,
    ratingScore: Float?,
    ratingCount: Int?
): SellerInfo {
    // Company ads always get the pro placeholder, even when a picture URL is present.
    val defaultIconUiModel = when {
        isCompanyAd -> Icon.PlaceholderPro
        profilePictureUrl == null -> Icon.PlaceholderPart
        else -> Icon.Url(
            url = profilePictureUrl
        )
    }

    val formattedNotationScore = formatRatingScore(ratingScore)
    val rating = ratingScore?.let { TrustRatingConverter.toStars(it) }
    return SellerInfo(
        iconUiModel = defaultIconUiModel,
        name = name,
        ratingScore = formattedNotationScore,
        rating = rating,
        rateCount = ratingCount,
    )
}

@TestOnly
internal fun formatRatingScore(ratingScore: Float?): String? {
    return ratingScore?.let {
        val score = TrustRatingConverter.toStars(it)
        // If Score is an integer
        if (score == 0F || score / score.toInt().toFloat() == 1F) {
            score.toInt().toString()
        } else {
            score.toString()
        }
    }
}
