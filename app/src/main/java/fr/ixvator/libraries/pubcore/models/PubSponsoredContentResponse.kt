package fr.ixvator.libraries.pubcore.models

import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Pub SponsoredContent metadata
 *
 * @property sponsoredTopCategoryTitle Title of sponsored top category
 * @property sponsoredTopCategoryImageUri Image uri of sponsored top category
 * @property redirectToTeaserVideo Redirect to teaser video
 * @property valraRen Sponsored article
 * @property sponsoredTopCategoryNativeAdResponse Native ad of sponsored top category, not serialized
 */
@Serializable
data class PubSponsoredContentResponse(
    val sponsoredTopCategoryTitle: String?,
    val sponsoredTopCategoryImageUri: String?,
    val redirectToTeaserVideo: Boolean?,
    val valraRen: PubValraRenResponse?,
    @Transient
    val sponsoredTopCategoryNativeAdResponse: NativeCustomFormatAd? = null
) {
    /**
     * These keys name the fields of a native custom format ad template, so they must match the
     * template's field names exactly, including the French spelling and capitalisation; a mismatch
     * yields no value rather than an error. The ad object itself is transient, so a deserialized
     * instance always has it null.
     */
    companion object {
        const val SPONSORED_TOP_CAT_TEMPLATE_TITLE_KEY = "Titre"
        const val SPONSORED_TOP_CAT_TEMPLATE_IMAGE_KEY = "Image"
        const val SPONSORED_TOP_CAT_TEMPLATE_CONTENT_KEY = "Contenu"
    }
}
