/*
 * Turns a loaded custom-format native ad into a carousel model and hands it to a callback. The
 * listener first stores the response with setResponse, then reads the advertiser logo, advertiser
 * name, item count, campaign id and tracker URLs. It builds one item for each index from 1 up to
 * the count, and logs and drops any item that fails its checks. Index 1 becomes a video item when
 * the ad carries video. The other indices become image items when their thumbnail has a URI.
 * onValidResponse is called only if the logo has a URI, the name is present and at least one item
 * survives; otherwise an error is logged and nothing is delivered.
 */
package fr.ixvator.repositories.pubcommonrepository.entities

import android.content.Context
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel.CarouselNative.CarouselNativeItem
import fr.ixvator.logger.logger
import fr.ixvator.repositories.pubcommonrepository.entities.exceptions.GmaTemplatesManagerException
import fr.ixvator.repositories.pubcommonrepository.entities.utils.concatenate
import fr.ixvator.repositories.pubcommonrepository.entities.utils.getCustomTrackerOnClickUrl
import fr.ixvator.repositories.pubcommonrepository.entities.utils.getCustomTrackerOnDisplayUrls
import fr.ixvator.repositories.pubcommonrepository.entities.utils.mapToValraRenModel
import fr.ixvator.repositories.pubcommonrepository.entities.utils.safelyParseUrl
import kotlinx.serialization.json.Json

/**
 * categoryId, subCategoryId and regions are not read here; they are only copied unchanged into
 * every model this template builds.
 */
class PubCarouselTemplate(
    private val json: Json,
    templateId: String,
    private val categoryId: String?,
    private val subCategoryId: String?,
    private val regions: List<String>,
) : GmaTemplatesManager.GmaTemplateWithCustomMediaView<PubListingNativeModel.CarouselNative>(templateId) {

    /**
     * The context is used only to create a MediaView for the video item.
     */
    override fun getAdLoadedListener(
        context: Context,
        onValidResponse: (PubListingNativeModel.CarouselNative) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { response ->
            setResponse(response)

            val logoValue = response.getImage("Logo_annonceur")
            val companyValue = response.getText("Nom_annonceur")
            // If the count text is missing or not a number, this is null, the range below becomes
            // 1..0 and is empty, so the ad is rejected by the final check.
            val itemsCountValue = response.getText("Nombre_items")?.toString()?.toIntOrNull()
            val campaignId = response.getText("Campaign")?.toString()
            val customTrackerOnDisplayUrls = response.getCustomTrackerOnDisplayUrls()
            val customTrackerOnClickUrl = response.getCustomTrackerOnClickUrl()
            // For example, a count of "3" visits indices 1, 2 and 3. mapNotNull drops rejected
            // items and keeps the rest in index order, so the list can be shorter than the count.
            val items =
                (1..(itemsCountValue ?: 0)).mapNotNull { index: Int ->
                    val thumbValue = response.getImage("Image".concatenate(index.toString()))
                    val titleValue = response.getText("Titre".concatenate(index.toString()))
                    val ctaValue = response.getText("CTA".concatenate(index.toString()))
                    // This is null when the redirection text is absent; otherwise it is whatever
                    // safelyParseUrl returns for it.
                    val urlValue = response.getText("URL_redirection".concatenate(index.toString()))?.toString()?.safelyParseUrl()
                    val contentValue = response.getText("Contenu".concatenate(index.toString()))
                    val valraRen = contentValue.mapToValraRenModel(json)

                    // An item needs a title and a CTA, plus at least one destination: either a
                    // parsed redirect URL or a content model. Either destination may still be null
                    // inside the item.
                    if (titleValue != null && ctaValue != null && (urlValue != null || valraRen != null)) {
                        when {
                            // Only the first item may show the ad's video
                            response.mediaContent?.videoController?.hasVideoContent() == true && index == MAX_ITEM_THRESHOLD_VIDEO -> {
                                // A new MediaView is created on every ad load and shares the
                                // response's media content.
                                val videoView = MediaView(context)
                                videoView.mediaContent = response.mediaContent

                                if (videoView.mediaContent == null) {
                                    logger.e(GmaTemplatesManagerException("response.videoMediaView is null and it should not be"))
                                    null
                                } else {
                                    CarouselNativeItem.VideoItem(
                                        videoView = videoView,
                                        title = titleValue.toString(),
                                        ctaLabel = ctaValue.toString(),
                                        url = urlValue,
                                        valraRenResponse = valraRen
                                    )
                                }
                            }
                            // Reached for every index above 1, and for index 1 when the ad has no
                            // video.
                            thumbValue != null -> {
                                val imageUri = thumbValue.uri

                                if (imageUri == null) {
                                    logger.e(GmaTemplatesManagerException("thumbValue.uri is null and it should not be"))
                                    null
                                } else {
                                    CarouselNativeItem.ImageItem(
                                        imageUri = imageUri,
                                        title = titleValue.toString(),
                                        ctaLabel = ctaValue.toString(),
                                        url = urlValue,
                                        valraRenResponse = valraRen
                                    )
                                }
                            }
                            else -> {
                                // The video flag is logged with the other fields, so the log shows
                                // which asset was missing when neither branch matched.
                                logger.e(
                                    GmaTemplatesManagerException("We try to build a PubCarouselTemplate with incorrect value in an item"),
                                    """
                                        company = $companyValue
                                        item = $index
                                        image = $thumbValue
                                        video ? ${response.mediaContent?.videoController?.hasVideoContent()}
                                        title = $titleValue
                                        redirection = $urlValue
                                        valraRen campaign id = ${valraRen?.sponsoredCampaignId}
                                        """.trimIndent()
                                )

                                null
                            }
                        }
                    } else {
                        // Reached when the title or CTA is missing, or when both the URL and the
                        // content model are null.
                        logger.e(
                            GmaTemplatesManagerException("We try to build a PubCarouselTemplate with incorrect value in an item"),
                            """
                            company = $companyValue
                            item = $index
                            title = $titleValue
                            redirection = $urlValue
                            valraRen campaign id = ${valraRen?.sponsoredCampaignId}
                            """.trimIndent()
                        )
                        null
                    }
                }

            // Checking logoValue.uri here lets it be passed below as a non-null value. An empty
            // item list also rejects the whole ad.
            if (logoValue == null || companyValue == null || items.isEmpty() || logoValue.uri == null) {
                logger.e(
                    GmaTemplatesManagerException("We try to build a PubCarouselTemplate with incorrect fields"),
                    """
                        logo url = ${logoValue?.uri}
                        company = $companyValue
                        items count = ${items.count()}
                        logoValue.uri = ${logoValue?.uri}
                    """.trimIndent()
                )
            } else {
                // The raw response is kept in the model along with the tracker URLs and the
                // campaign id. The campaign id may be null.
                val pubModel = PubListingNativeModel.CarouselNative(
                    logoDrawable = logoValue.uri,
                    company = companyValue.toString(),
                    items = items,
                    adId = campaignId,
                    impressionTracker = customTrackerOnDisplayUrls,
                    clickTracker = customTrackerOnClickUrl,
                    response = response,
                    categoryId = categoryId,
                    subCategoryId = subCategoryId,
                    regions = regions
                )

                // There is no failure callback. Callers only ever receive valid carousels.
                onValidResponse(pubModel)
            }
        }
    }

    companion object {
        /**
         * The only index that may become a VideoItem.
         */
        private const val MAX_ITEM_THRESHOLD_VIDEO: Int = 1
    }
}
