package fr.ixvator.libraries.pubnative.ui.compose

import android.content.Context
import androidx.annotation.Px
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingType
import fr.ixvator.libraries.pubcore.models.PubListingNativeModel.SealedCustomNative
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import java.net.URL

/**
 * Renders a custom native listing ad and reports its display; clicks go to the sponsored article
 * when the model has one, otherwise to the model's own click handling.
 */
@Composable
fun PubCustomNativeComposable(
    nativeModel: SealedCustomNative,
    pubListingNativeLayoutType: PubListingNativeLayoutType,
    pubListingType: PubListingType,
    /**
     * Called when the custom listing ad is created.
     * This function is responsible for building the correct tracking
     */
    trackOnNativeCreated: (List<URL>) -> Unit,
    /**
     * Called when the custom listing ad is clicked.
     * This function is responsible for building the correct tracking
     */
    trackOnNativeClicked: (URL) -> Unit,
    redirectToValraRen: (Context, ValraRenModel) -> Unit,
    @Px imageHeight: Int = 200
) {
    val context = LocalContext.current

    PubNativeContent(
        imageUrl = nativeModel.imageUrl.toString(),
        nativeTexts = {
            PubNativeTexts(
                title = nativeModel.title,
                description = nativeModel.description
            )
        },
        pubListingNativeLayoutType = pubListingNativeLayoutType,
        pubListingType = pubListingType,
        hasLabelOverImage = true,
        onNativeClick = {
            performClickAndTracking(context, nativeModel, trackOnNativeClicked, redirectToValraRen)
        },
        imageHeight = imageHeight
    )
    // Keyed on the ad model, so display trackers and onDisplayed are reported once per ad,
    // not on every recomposition.
    LaunchedEffect(nativeModel) {
        trackOnNativeCreated(nativeModel.customTrackerOnDisplayUrls)
        nativeModel.onDisplayed()
    }
}

/**
 * Click tracking always happens before navigation, so the click is recorded even if the redirect
 * leaves the screen.
 */
fun performClickAndTracking(
    context: Context,
    nativeModel: SealedCustomNative,
    trackOnNativeClicked: (URL) -> Unit,
    redirectToValraRen: (Context, ValraRenModel) -> Unit
) {
    trackOnNativeClicked(nativeModel.customTrackerOnClickUrl)
    // A non-null sponsored article takes precedence; onNativeClick runs only when there is none.
    nativeModel.redirectionValraRenModel?.let {
        redirectToValraRen(context, it)
    } ?: nativeModel.onNativeClick(context)
}
