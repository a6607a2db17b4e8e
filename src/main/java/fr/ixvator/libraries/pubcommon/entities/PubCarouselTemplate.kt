/*
 * Turns a loaded custom-format ad into a carousel model and passes it on only if it passes checks.
 * The listener from getAdLoadedListener stores the raw response on the template and reads the
 * advertiser fields. It then walks the indexed item fields from 1 to the declared count, turning
 * each index into a video item, an image item or a logged skip. After the loop the whole carousel
 * is rejected with logs if the logo, name or items are missing. Otherwise onValidResponse receives
 * the model with the category, subcategory and regions given at construction.
 */
package fr.ixvator.libraries.pubcommon.entities

import android.content.Context
import android.net.Uri

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd.OnCustomFormatAdLoadedListener

import fr.ixvator.libraries.pubcommon.concatenate
import fr.ixvator.libraries.pubcommon.getCustomTrackerOnClickUrl
import fr.ixvator.libraries.pubcommon.getCustomTrackerOnDisplayUrls
import fr.ixvator.libraries.pubcommon.mapToValraRenModel
import fr.ixvator.libraries.pubcommon.safelyParseUrl
import fr.ixvator.libraries.pubcore.entities.exceptions.GmaTemplatesManagerException
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel

import kotlinx.serialization.json.Json

/**
 * json decodes each item's content text, and categoryId, subCategoryId and regions are copied
 * unchanged into every model this template emits.
 */
class PubCarouselTemplate(
    private val json: Json,
    templateId: String,
    private val categoryId: String?,
    private val subCategoryId: String?,
    private val regions: List<String>,
) : GmaTemplatesManager.GmaTemplateWithCustomMediaView<PubListingNativeModel.CarouselNative>(templateId) {
    /**
     * Nothing is parsed here; the work happens when the ad SDK calls the returned listener, and
     * context is used only to create the MediaView for a video item.
     */
    override fun getAdLoadedListener(
        context: Context,
        onValidResponse: (response: PubListingNativeModel.CarouselNative) -> Unit
    ): OnCustomFormatAdLoadedListener {
        val listener = OnCustomFormatAdLoadedListener { response ->
            this.response = response

            val company: NativeAd.Image? = response.getImage("Logo_annonceur")
            val companyName: CharSequence? = response.getText("Nom_annonceur")
            // Missing or non-numeric text gives null, which counts as zero, so the range is empty
            // and the carousel is rejected below for having no items; "3" gives indices 1, 2 and
            // 3.
            val itemsCount = response
                .getText("Nombre_items")
                ?.toString()
                ?.toIntOrNull()
            val campaignCode: CharSequence? = response.getText("Campaign")
            val customTrackerOnDisplayUrls = getCustomTrackerOnDisplayUrls(response)
            val customTrackerOnClickUrl = getCustomTrackerOnClickUrl(response)

            // Items keep index order, and skipped indices leave no placeholder, so the list can be
            // shorter than itemsCount.
            val items = mutableListOf<PubListingNativeModel.CarouselNative.CarouselNativeItem>()
            (1..(itemsCount ?: 0)).forEach { i ->
                val image = response.getImage("Image".concatenate(i.toString()))
                val title = response.getText("Titre".concatenate(i.toString()))
                val action = response.getText("CTA".concatenate(i.toString()))
                val redirection = response.getText("URL_redirection".concatenate(i.toString()))
                val valraRen = response.getText("Contenu".concatenate(i.toString()))

                // The redirection URL is optional as long as the decoded content is present.
                val redirectionUrl = redirection?.toString()?.safelyParseUrl()
                val valraRenModel = valraRen.mapToValraRenModel(json = json)


                // First check common information
                if (title == null || action == null || (redirectionUrl == null && valraRenModel == null)) {
                    // An item needs a title, an action and at least one of a parsed URL or decoded
                    // content; with title and action but neither, the index is logged and dropped
                    // and the loop continues.
                    logError {
                        """
                            company = $companyName
                            item = $i
                            title = $title
                            redirection = $redirectionUrl
                            valraRen campaign id = ${valraRenModel?.sponsoredCampaignId}
                        """.trimIndent()
                    }
                    logError { GmaTemplatesManagerException(CAROUSEL_INCORRECT_VALUE).asLog() }
                }
                // Then check if it is a video or an image
                else if (response.mediaContent?.videoController?.hasVideoContent() == true && i == 1) {
                    // Only index 1 can become a video, because the ad has a single mediaContent;
                    // when it holds video, index 1 uses it even if an image field exists, and
                    // later indices fall through to their images.
                    val mediaView = MediaView(context).apply {
                        mediaContent = response.mediaContent
                    }

                    // A video item is added only if the MediaView really holds the media content.
                    if (mediaView.mediaContent == null) {
                        logError {
                            GmaTemplatesManagerException(
                                "response.videoMediaView is null and it should not be"
                            ).asLog()
                        }
                    } else {
                        items.add(
                            PubListingNativeModel.CarouselNative.CarouselNativeItem.VideoItem(
                                mediaView = mediaView,
                                title = title.toString(),
                                action = action.toString(),
                                redirectionUrl = redirectionUrl,
                                valraRen = valraRenModel,
                            )
                        )
                    }
                } else if (image != null) {
                    // An image without a URI is logged and dropped, since ImageItem needs a
                    // non-null Uri.
                    val thumbValue: Uri? = image.uri

                    if (thumbValue == null) {
                        logError { GmaTemplatesManagerException("thumbValue.uri is null and it should not be").asLog() }
                    } else {
                        items.add(
                            PubListingNativeModel.CarouselNative.CarouselNativeItem.ImageItem(
                                image = thumbValue,
                                title = title.toString(),
                                action = action.toString(),
                                redirectionUrl = redirectionUrl,
                                valraRen = valraRenModel,
                            )
                        )
                    }
                } else {
                    // Reached when the common fields are valid but the index is neither the video
                    // slot nor backed by an image.
                    logError {
                        """
                            company = $companyName
                            item = $i
                            image = $image
                            video ? ${response.mediaContent?.videoController?.hasVideoContent()}
                            title = $title
                            redirection = $redirectionUrl
                            valraRen campaign id = ${valraRenModel?.sponsoredCampaignId}
                        """.trimIndent()
                    }
                    logError { GmaTemplatesManagerException(CAROUSEL_INCORRECT_VALUE).asLog() }
                }
            }

            val urlLogo = company?.uri
            val logoValue = company?.uri
            // Campaign code and trackers are optional, but a carousel needs a logo image with a
            // URI, a company name and at least one surviving item.
            if (company == null || companyName == null || items.isEmpty() || logoValue == null) {
                logError {
                    """
                        logo url = $urlLogo
                        company = $companyName
                        items count = ${items.size}
                        logoValue.uri = $logoValue
                    """.trimIndent()
                }
                logError { GmaTemplatesManagerException(INCORRECT_FIELD).asLog() }
            } else {
                // The raw response is carried in the model alongside the parsed fields.
                onValidResponse(
                    PubListingNativeModel.CarouselNative(
                        logo = logoValue,
                        companyName = companyName.toString(),
                        items = items,
                        campaignCode = campaignCode?.toString(),
                        customTrackerOnDisplayUrls = customTrackerOnDisplayUrls,
                        customTrackerOnClickUrl = customTrackerOnClickUrl,
                        response = response,
                        categoryId = categoryId,
                        subCategoryId = subCategoryId,
                        regions = regions,
                    )
                )
            }
        }
        return listener
    }

    // Logs at error level; the message is only built when it will be written
    private inline fun logError(message: () -> String) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.ERROR)) {
            logger.log(Logger.Priority.ERROR, tag(), message())
        }
    }

    /**
     * Messages for the exceptions that are logged, never thrown, when an item or the carousel is
     * rejected.
     */
    companion object {
        private const val CAROUSEL_INCORRECT_VALUE = "We try to build a PubCarouselTemplate with incorrect value in an item"
        private const val INCORRECT_FIELD = "We try to build a PubCarouselTemplate with incorrect fields"
    }
}
