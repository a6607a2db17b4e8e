/*
 * Maps a sponsored-content response to a SponsoredTopCategoryModel by passing its top-category
 * fields to a builder, which gives null when a required field is missing.
 */
package fr.ixvator.libraries.pubcommon.sponsoredscope.mappers

import androidx.annotation.VisibleForTesting
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.pubcore.models.PubValraRenResponse
import fr.ixvator.libraries.pubcore.models.PubSponsoredContentResponse
import fr.ixvator.libraries.pubcore.models.sponsoredscope.SponsoredTopCategoryModel

fun PubSponsoredContentResponse.toTopCategoryDomain() =
    buildSponsoredTopCategoryModel(
        sponsoredTopCategoryTitle,
        sponsoredTopCategoryImageUri,
        redirectToTeaserVideo,
        valraRen,
        sponsoredTopCategoryNativeAdResponse)

/**
 * Title, image URI and the mapped valraRen section are required. The safe call makes valraRen null
 * when valraRenResponse is null, and that makes the whole result null.
 */
@VisibleForTesting
fun buildSponsoredTopCategoryModel(
    title: String?,
    imageUri: String?,
    redirectToTeaserVideo: Boolean?,
    valraRenResponse: PubValraRenResponse?,
    sponsoredTopCategoryNativeAdResponse: NativeCustomFormatAd?
) = valraRenResponse?.toUiModel().let { valraRen ->
    if (title != null && imageUri != null && valraRen != null) {
        // A missing redirect flag becomes false, and the native ad is passed through unchanged,
        // even when null.
        SponsoredTopCategoryModel(
            sponsoredTopCategoryTitle = title,
            sponsoredTopCategoryImageUri = imageUri,
            redirectToTeaserVideo = redirectToTeaserVideo ?: false,
            valraRenModel = valraRen,
            sponsoredTopCategoryNativeAd = sponsoredTopCategoryNativeAdResponse
        )
    } else {
        null
    }
}
