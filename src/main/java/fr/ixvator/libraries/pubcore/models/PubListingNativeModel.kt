/*
 * Wraps Google Mobile Ads native responses as listing ad models: a standard NativeAd
 * (ClassicNative), custom-format ads (NativeRedirect, CustomNative) and a carousel of image or
 * video items (CarouselNative). Each variant keeps its SDK response and forwards destroy to it.
 * The custom and carousel variants also forward impressions through onDisplayed. The base class
 * carries the custom display and click tracker URLs, which ClassicNative always leaves empty and
 * null. Companion constants name custom-format asset keys; only the title key is used here, as the
 * asset name passed on click.
 */
package fr.ixvator.libraries.pubcore.models

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import java.net.URL

/**
 * Listing native models.
 *
 * @property customTrackerOnDisplayUrls Trackers to call when the native is displayed.
 */
sealed class PubListingNativeModel(
    open val customTrackerOnDisplayUrls: List<URL>,
    open val customTrackerOnClickUrl: URL?
) {

    /**
     * Each subclass calls destroy on its wrapped ad response, so the model should not be rendered
     * again after this call.
     */
    abstract fun destroy()

    /**
     * Passes an empty display tracker list and a null click tracker, so tracker handling does
     * nothing for this variant.
     */
    data class ClassicNative(
        val pubType: PubType,
        val nativeResponse: NativeAd
    ) : PubListingNativeModel(customTrackerOnDisplayUrls = emptyList(), customTrackerOnClickUrl = null) {

        fun isValidResponse(): Boolean {
            // A headline that is null, empty or only whitespace, such as "  ", makes the response
            // invalid.
            return !nativeResponse.headline.isNullOrBlank()
        }

        // Uses the star rating as the only signal: null or 0.0 gives false, and 4.5 gives true.
        fun isAppInstallAd(): Boolean {
            val starRating = nativeResponse.starRating
            return starRating != null && starRating > 0.0
        }

        fun getTitle(): String? {
            return nativeResponse.headline
        }

        fun getDescription(): String? {
            return nativeResponse.body
        }

        fun getImageUrl(): String? {
            // Only the first image is read; an empty image list or a null uri yields null.
            return nativeResponse.images
                .firstOrNull()
                ?.uri
                ?.toString()
        }

        fun getAppStarRating(): Double? {
            return nativeResponse.starRating
        }

        fun getAppCallToActionText(): String? {
            return nativeResponse.callToAction
        }

        override fun destroy() {
            nativeResponse.destroy()
        }
    }

    /**
     * Fields shared by the custom-format variants; redirectionValraRenModel defaults to null, and
     * NativeRedirect always passes null for it.
     */
    sealed class SealedCustomNative(
        open val title: String,

        open val description: String,

        open val imageUrl: URL,

        open val redirectionValraRenModel: ValraRenModel? = null,

        override val customTrackerOnDisplayUrls: List<URL>,
        override val customTrackerOnClickUrl: URL?
    ) : PubListingNativeModel(customTrackerOnDisplayUrls, customTrackerOnClickUrl) {

        /**
         * Lets callers report an impression without touching the SDK response.
         */
        abstract fun onDisplayed()
        /**
         * How a click is handled depends on the variant: NativeRedirect also opens its cta, and
         * CustomNative only reports the click.
         */
        abstract fun onNativeClick(context: Context)

        data class NativeRedirect(
            override val title: String,
            override val description: String,
            override val imageUrl: URL,
            override val customTrackerOnDisplayUrls: List<URL>,
            override val customTrackerOnClickUrl: URL?,
            val cta: URL,
            val nativeResponse: NativeCustomFormatAd
        ) : SealedCustomNative(title, description, imageUrl, null, customTrackerOnDisplayUrls, customTrackerOnClickUrl) {

            companion object {
                const val CUSTOM_NATIVE_TITLE_KEY = "Headline"
            }

            override fun onDisplayed() {
                nativeResponse.recordImpression()
            }

            override fun onNativeClick(context: Context) {
                // Reports the click to the SDK as a click on the "Headline" asset before
                // navigating.
                nativeResponse.performClick(CUSTOM_NATIVE_TITLE_KEY)
                // The cta URL is turned into an android Uri through its string form, and
                // ACTION_VIEW lets the system choose the handler; if no activity can handle it,
                // startActivity throws ActivityNotFoundException.
                context.startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse(cta.toString()))
                )
            }

            override fun destroy() {
                nativeResponse.destroy()
            }
        }

        data class CustomNative(
            override val title: String,
            override val description: String,
            override val imageUrl: URL,
            override val redirectionValraRenModel: ValraRenModel?,
            override val customTrackerOnDisplayUrls: List<URL>,
            override val customTrackerOnClickUrl: URL?,
            val nativeResponse: NativeCustomFormatAd
        ) : SealedCustomNative(title, description, imageUrl, redirectionValraRenModel, customTrackerOnDisplayUrls, customTrackerOnClickUrl) {

            companion object {
                const val CUSTOM_NATIVE_TITLE_KEY = "Headline"

                const val CUSTOM_NATIVE_DESCRIPTION_KEY = "Body"

                const val CUSTOM_NATIVE_IMAGE_KEY = "Image"

                const val NATIVE_REDIRECT_URL_KEY = "Redirect"

                const val CUSTOM_NATIVE_REDIRECTION_SPONSORED_ARTICLE_KEY = "Contenu"
            }

            override fun onDisplayed() {
                nativeResponse.recordImpression()
            }

            override fun onNativeClick(context: Context) {
                // Only reports the click; navigation, for example to redirectionValraRenModel, is
                // left to the caller.
                nativeResponse.performClick(CUSTOM_NATIVE_TITLE_KEY)
            }

            override fun destroy() {
                nativeResponse.destroy()
            }
        }
    }

    /**
     * nativeResponse is private, so impressions and destroy go only through this class's methods,
     * and the class offers no click method.
     */
    data class CarouselNative(
        val logoUrl: Uri,
        val company: String,
        val items: List<CarouselNativeItem>,
        val campaignId: String?,
        override val customTrackerOnDisplayUrls: List<URL>,
        override val customTrackerOnClickUrl: URL?,
        private val nativeResponse: NativeCustomFormatAd,
        val categoryId: String?,
        val subCategoryId: String?,
        val regions: List<String>
    ) : PubListingNativeModel(customTrackerOnDisplayUrls, customTrackerOnClickUrl) {

        /**
         * Both redirectionUrl and redirectionValraRenModel are nullable, so an item may have
         * either target, both or neither.
         */
        sealed class CarouselNativeItem(
            open val title: String,
            open val ctaTitle: String,
            open val redirectionUrl: URL?,
            open val redirectionValraRenModel: ValraRenModel?
        ) {
            companion object {
                const val CAROUSEL_ITEM_THUMB_URL_KEY = "Image"
                const val CAROUSEL_ITEM_REDIRECTION_SPONSORED_ARTICLE_KEY = "Contenu"
                const val CAROUSEL_ITEM_TITLE_KEY = "Titre"
                const val CAROUSEL_ITEM_CTA_TITLE_KEY = "CTA"
                const val CAROUSEL_ITEM_REDIRECTION_URL_KEY = "URL_redirection"
            }

            data class ImageItem(
                val thumbUrl: Uri,
                override val title: String,
                override val ctaTitle: String,
                override val redirectionUrl: URL?,
                override val redirectionValraRenModel: ValraRenModel?
            ) : CarouselNativeItem(title, ctaTitle, redirectionUrl, redirectionValraRenModel)

            /**
             * Holds a MediaView, which is an Android view, instead of a video URL.
             */
            data class VideoItem(
                val videoMediaView: MediaView,
                override val title: String,
                override val ctaTitle: String,
                override val redirectionUrl: URL?,
                override val redirectionValraRenModel: ValraRenModel?
            ) : CarouselNativeItem(title, ctaTitle, redirectionUrl, redirectionValraRenModel)
        }

        companion object {
            const val CAROUSEL_COMPANY_KEY = "Nom_annonceur"
            const val CAROUSEL_CAMPAIGN_ID_KEY = "Campaign"
            const val CAROUSEL_ITEMS_COUNT_KEY = "Nombre_items"
            const val CAROUSEL_LOGO_URL_KEY = "Logo_annonceur"
        }

        /**
         * Declared here rather than in the base class, so only CarouselNative and the custom
         * variants expose an impression call.
         */
        fun onDisplayed() {
            nativeResponse.recordImpression()
        }

        override fun destroy() {
            nativeResponse.destroy()
        }
    }
}
