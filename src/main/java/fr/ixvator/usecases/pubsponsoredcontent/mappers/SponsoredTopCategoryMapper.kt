/*
 * Builds the sponsored top category model from a sponsored content response, or returns null when
 * the title or image URI is missing. The extension only passes the response's fields to
 * buildSponsoredTopCategoryModel, which does all the work.
 */
package fr.ixvator.usecases.pubsponsoredcontent.mappers

import androidx.annotation.VisibleForTesting

import com.google.android.gms.ads.nativead.NativeCustomFormatAd

import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.toUiModel
import fr.ixvator.libraries.pubcore.models.PubValraRenResponse
import fr.ixvator.libraries.pubcore.models.PubSponsoredContentResponse
import fr.ixvator.libraries.pubcore.models.sponsoredscope.SponsoredTopCategoryModel
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel

internal fun PubSponsoredContentResponse.toTopCategoryDomain(): SponsoredTopCategoryModel? = buildSponsoredTopCategoryModel(
    title = sponsoredTopCategoryTitle,
    imageUri = sponsoredTopCategoryImageUri,
    redirectToTeaserVideo = redirectToTeaserVideo,
    valraRenResponse = valraRen,
    sponsoredTopCategoryNativeAdResponse = sponsoredTopCategoryNativeAdResponse,
)

/**
 * Blank strings pass the check, and only a null title or imageUri gives null.
 */
@VisibleForTesting
fun buildSponsoredTopCategoryModel(
    title: String?,
    imageUri: String?,
    redirectToTeaserVideo: Boolean?,
    valraRenResponse: PubValraRenResponse?,
    sponsoredTopCategoryNativeAdResponse: NativeCustomFormatAd?,
): SponsoredTopCategoryModel? {
    // The conversion runs before the check, so it happens even when the function returns null.
    val valraRenModel: ValraRenModel? = valraRenResponse?.toUiModel()
    // For example, title "Deals" with a null imageUri gives null. With both set and
    // redirectToTeaserVideo null, the model has redirectToTeaserVideo false.
    val sponsoredTopCategoryModel = if (title != null && imageUri != null) {
        SponsoredTopCategoryModel(
            titleWithBranding = title,
            logoUrl = imageUri,
            redirectToTeaserVideo = redirectToTeaserVideo ?: false,
            valraRenModel = valraRenModel,
            nativeAdResponse = sponsoredTopCategoryNativeAdResponse
        )
    } else {
        null
    }
    return sponsoredTopCategoryModel
}
