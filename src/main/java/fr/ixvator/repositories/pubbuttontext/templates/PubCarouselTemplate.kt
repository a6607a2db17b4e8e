/*
 * Turns a loaded custom-format native ad into a carousel model for the listing. The returned
 * listener stores the ad on the inherited response property, reads the advertiser logo, advertiser
 * name, item count, campaign and tracker URLs, then builds one carousel item per numbered set of
 * fields. An item that fails its checks is logged and dropped without rejecting the whole ad.
 * onValidResponse is called at most once per loaded ad, and only when a logo with a URI, an
 * advertiser name and at least one valid item are present; otherwise the ad is only logged.
 */
package fr.ixvator.repositories.pubbuttontext.templates

import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import com.squareup.moshi.Moshi
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.logger.logger

/**
 * categoryId, subCategoryId and regions are never read from the ad; they are copied unchanged into
 * each CarouselNative this template emits.
 */
internal class PubCarouselTemplate(
    private val moshi: Moshi,
    templateId: String,
    private val categoryId: String?,
    private val subCategoryId: String?,
    private val regions: List<String>
) : GmaTemplatesManager.GmaTemplate<PubListingNativeModel.CarouselNative>(
    templateId = templateId
) {
    override fun getAdLoadedListener(
        onValidResponse: (PubListingNativeModel.CarouselNative) -> Unit
    ): NativeCustomFormatAd.OnCustomFormatAdLoadedListener {
        // The ad is stored in response before any field is checked, so it stays set even when
        // validation below rejects the ad.
        return NativeCustomFormatAd.OnCustomFormatAdLoadedListener { responseValue ->
            response = responseValue
            val logoValue: NativeAd.Image? = responseValue.getImage("Logo_annonceur")
            val companyValue: CharSequence? = responseValue.getText("Nom_annonceur")
            val itemsCountValue: CharSequence? = responseValue.getText("Nombre_items")
            // A missing or non-numeric count becomes null and then zero items; for example "3"
            // gives 3, while "three" gives null. A count of zero or below makes the range 1..n
            // empty, so no item is built and the ad is rejected further down.
            val itemsCountInt = itemsCountValue?.toString()?.toIntOrNull()
            val campaignValue = responseValue.getText("Campaign")
            val impressionUrls = getCustomTrackerOnDisplayUrls(nativeAd = responseValue)
            val clickUrl = getCustomTrackerOnClickUrl(nativeAd = responseValue)

            val itemList: MutableList<PubListingNativeModel.CarouselNative.CarouselNativeItem> = mutableListOf()
            // Item fields are numbered from 1, e.g. "Image1", "Titre1"
            (1..(itemsCountInt ?: 0)).forEach { index ->
                val imageValue = responseValue.getImage(concatenate("Image", index.toString()))
                val titleValue = responseValue.getText(concatenate("Titre", index.toString()))
                val ctaValue = responseValue.getText(concatenate("CTA", index.toString()))
                val redirectionValue = responseValue.getText(concatenate("URL_redirection", index.toString()))
                val valraRenJsonValue = responseValue.getText(concatenate("Contenu", index.toString()))

                val redirectionUrl = redirectionValue?.toString()?.safelyParseUrl()
                val valraRenModel = mapToValraRenModel(
                    jsonValue = valraRenJsonValue,
                    moshi = moshi
                )

                // An item is usable only with a title, a CTA, and either a parsed redirection URL
                // or a content model; title and CTA with neither of those fall to the last branch,
                // and the item is logged and skipped.
                when {
                    (titleValue != null && ctaValue != null && (redirectionUrl != null || valraRenModel != null)) -> {
                        // Video can only replace the first item: when the ad has video content,
                        // item 1 uses the ad's media view and its Image1 value is ignored, while
                        // items 2 and up still need an image.
                        if (responseValue.videoController.hasVideoContent() && index == 1) {
                            val videoView: MediaView? = responseValue.videoMediaView
                            // With video content but no media view, item 1 is logged and dropped;
                            // it does not fall back to Image1.
                            if (videoView == null) {
                                logger.e(GmaTemplatesManagerException("response.videoMediaView is null and it should not be"))
                            } else {
                                itemList.add(
                                    PubListingNativeModel.CarouselNative.CarouselNativeItem.VideoItem(
                                        videoMediaView = videoView,
                                        title = titleValue.toString(),
                                        cta = ctaValue.toString(),
                                        redirectionUrl = redirectionUrl,
                                        valraRenModel = valraRenModel
                                    )
                                )
                            }
                        } else if (imageValue != null) {
                            // An image is not enough on its own: if it has no URI, the item is
                            // logged and dropped.
                            val logoUri = imageValue.uri
                            when (logoUri) {
                                null -> {
                                    logger.e(GmaTemplatesManagerException("thumbValue.uri is null and it should not be"))
                                }

                                else -> {
                                    itemList.add(
                                        PubListingNativeModel.CarouselNative.CarouselNativeItem.ImageItem(
                                            logoUri = logoUri,
                                            title = titleValue.toString(),
                                            cta = ctaValue.toString(),
                                            redirectionUrl = redirectionUrl,
                                            valraRenModel = valraRenModel
                                        )
                                    )
                                }
                            }
                        } else {
                            // Reached when the text fields pass but the item has neither a video
                            // (item 1 only) nor an image.
                            logger.e(
                                GmaTemplatesManagerException("We try to build a PubCarouselTemplate with incorrect value in an item"),
                                "company = $companyValue",
                                "item = $index",
                                "image = $imageValue",
                                "video ? ${responseValue.videoController.hasVideoContent()}",
                                "title = $titleValue",
                                "redirection = $redirectionUrl",
                                "valraRen campaign id = ${valraRenModel?.sponsoredCampaignId}"
                            )
                        }
                    }

                    else -> {
                        logger.e(
                            GmaTemplatesManagerException("We try to build a PubCarouselTemplate with incorrect value in an item"),
                            "company = $companyValue",
                            "item = $index",
                            "title = $titleValue",
                            "redirection = $redirectionUrl",
                            "valraRen campaign id = ${valraRenModel?.sponsoredCampaignId}"
                        )
                    }
                }
            }

            val logoValueUri = logoValue?.uri

            // Ad-level check: a missing logo, logo URI or advertiser name, or no surviving item,
            // only logs and onValidResponse is not called. Partial carousels are accepted, e.g.
            // Nombre_items = 3 with one bad item still delivers two items.
            when {
                (logoValue == null || companyValue == null || itemList.isEmpty() || logoValueUri == null) -> {
                    logger.e(
                        GmaTemplatesManagerException("We try to build a PubCarouselTemplate with incorrect fields"),
                        "logo url = ${logoValue?.uri}",
                        "company = $companyValue",
                        "items count = ${itemList.size}",
                        "logoValue.uri = $logoValueUri"
                    )
                }

                else -> {
                    // The raw ad is passed as gmaResponse alongside the parsed values; campaignId
                    // stays null when the Campaign field is absent.
                    val carouselNative = PubListingNativeModel.CarouselNative(
                        logoUrl = logoValueUri,
                        company = companyValue.toString(),
                        items = itemList,
                        campaignId = campaignValue?.toString(),
                        impressionUrls = impressionUrls,
                        clickUrl = clickUrl,
                        gmaResponse = responseValue,
                        adCategoryId = categoryId,
                        adSubCategoryId = subCategoryId,
                        regions = regions
                    )
                    onValidResponse(carouselNative)
                }
            }
        }
    }
}
