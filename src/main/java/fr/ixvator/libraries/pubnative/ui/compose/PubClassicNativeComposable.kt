/*
 * Shows a Google Ad Manager classic native ad by putting Compose content inside a NativeAdView.
 * AndroidView creates the NativeAdView once, in its factory. Inside, a ComposeView reads the
 * model's fields and passes them to PubNativeContent. The text block comes from
 * pubListingNativeTexts, which picks the app-install layout or the plain layout. Both the
 * call-to-action and the attribution clicks are forwarded to the ComposeView, which is registered
 * as the ad's call-to-action view.
 */
package fr.ixvator.libraries.pubnative.ui.compose

import androidx.annotation.Px
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.nativead.NativeAdView
import fr.ixvator.common.android.extensions.ResourcesUtils
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel
import fr.ixvator.libraries.pubnative.R

/**
 * An Android view containing our classic native ad in Google Ad Manager.
 *
 * @param nativeModel the native model for this ad
 * @param pubListingNativeLayoutType displays the ad differently depending on the use case
 * @param pubListingType the type of rendering to display (list or mosaic)
 * @param imageHeight the prefered image height
 */
@Composable
fun PubClassicNativeComposable(
    nativeModel: PubListingNativeModel.ClassicNative,
    pubListingNativeLayoutType: PubListingNativeLayoutType,
    pubListingType: PubListingType,
    @Px imageHeight: Int
) {
    AndroidView(
        factory = { context ->
            val composeView = ComposeView(context)
            val adView = NativeAdView(context).apply {
                removeAllViews()
            }
            composeView.setContent {
                val titleText = nativeModel.title
                val descriptionText = nativeModel.description
                val isAppInstall = nativeModel.isAppInstallAd
                // A null rating stays null here, and pubListingNativeTexts later turns it into 0f.
                val appRating = nativeModel.appStarRating?.toFloat()
                // If the model gives no call-to-action text, the localized download string is used
                // instead.
                val appCallToActionText = nativeModel.appCallToActionText
                    ?: stringResource(id = R.string.pub_native_download)
                // This lambda reads callToActionView only when it is clicked, so it sees the
                // ComposeView assigned further down and clicks it as the ad's registered view.
                val onAppCallToActionClick: () -> Unit = {
                    adView.callToActionView?.performClick()
                }
                // Only the mosaic rendering adapts to the landscape orientation
                val isLandscape = pubListingType == PubListingType.MOSAIC &&
                    ResourcesUtils.isLandscape(LocalContext.current.resources)
                // For example, a mosaic in landscape gets 2 description lines, while a list in
                // landscape still gets 4.
                val descriptionMaxLines = if (isLandscape) 2 else 4
                PubNativeContent(
                    imageUrl = nativeModel.imageUrl.toString(),
                    adTexts = pubListingNativeTexts(
                        title = titleText,
                        description = descriptionText,
                        isAppInstallAd = isAppInstall,
                        rating = appRating,
                        appCallToActionText = appCallToActionText,
                        appCallToActionClick = onAppCallToActionClick,
                        descriptionMaxLines = descriptionMaxLines,
                    ),
                    pubListingNativeLayoutType = pubListingNativeLayoutType,
                    pubListingType = pubListingType,
                    displayAdAttribution = true,
                    adAttributionClick = { adView.callToActionView?.performClick() },
                    imageHeight = imageHeight,
                )
            }
            adView.run {
                // The ComposeView is added and set as the call-to-action asset before nativeAd is
                // set, so the asset view is already in place when the ad is attached.
                addView(composeView)
                callToActionView = composeView
                nativeAd = nativeModel.nativeResponse
            }
            adView
        }
    )
}

/**
 * Returns a composable lambda instead of drawing anything itself, so PubNativeContent decides
 * where the texts are placed.
 */
@Composable
fun pubListingNativeTexts(
    title: String?,
    description: String?,
    isAppInstallAd: Boolean,
    rating: Float?,
    appCallToActionText: String,
    appCallToActionClick: (() -> Unit)? = {},
    titleMaxLines: Int = 2,
    descriptionMaxLines: Int = 4,
): @Composable () -> Unit {
    return {
        // Only the app-install branch uses rating, call-to-action and line limits, with a missing
        // rating shown as 0f.
        if (isAppInstallAd) {
            PubNativeAppInstallTexts(
                title = title.orEmpty(),
                description = description.orEmpty(),
                rating = rating ?: 0f,
                callToActionText = appCallToActionText,
                callToActionClick = appCallToActionClick,
                titleMaxLines = titleMaxLines,
                descriptionMaxLines = descriptionMaxLines,
            )
        } else {
            // The plain layout shows only the title and description, with null values shown as
            // empty strings.
            PubNativeTexts(
                title = title.orEmpty(),
                description = description.orEmpty(),
            )
        }
    }
}
