/*
 * Picks which referrer screen to draw from the page's response type and passes the page content
 * and callbacks on to it. Eligible pages get the referral link as text plus a deeplink Uri built
 * by pathToDeeplinkUrl. Non-eligible pages show the refusal title and reason. A closed service
 * shows the classic page with the refused image. Any other type draws nothing.
 */
package fr.ixvator.features.referral.ui.compose.referrer

import android.net.Uri
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.models.ReferrerPage
import fr.ixvator.features.referral.ui.compose.referral.ButtonAction
import fr.ixvator.features.referral.ui.compose.referral.ReferralPageViewClassic
import fr.ixvator.libraries.applicationconfiguration.Configuration

@Composable
fun ReferrerResponseSuccess(
    referrerPage: ReferrerPage,
    windowSizeClass: WindowSizeClass,
    closeCallback: () -> Unit = {},
    buttonCallback: (ButtonAction) -> Unit = {},
    copyLinkCallback: (String) -> Unit = {},
    onClickLink: (Uri) -> Unit = {_ -> },
    configuration: Configuration
) {
    when (referrerPage.type) {
        // When eligibleContent is null, the link falls back to an empty string, and that empty
        // path is still turned into an https Uri on the deeplink host.
        ReferrerPage.ResponseType.Eligible -> ReferrerPageViewEligible(
            appInformationUI = referrerPage.appInformation,
            title = referrerPage.title,
            subtitle = referrerPage.subtitle,
            listInfos = referrerPage.listInfos,
            longExplanation = referrerPage.eligibleContent?.text,
            referralLink = referrerPage.eligibleContent?.referralLink ?: "",
            referralLinkUri = (referrerPage.eligibleContent?.referralLink ?: "").pathToDeeplinkUrl(configuration),
            footerInformation = referrerPage.button,
            windowSizeClass = windowSizeClass,
            closeCallback = closeCallback,
            buttonCallback = buttonCallback,
            copyLinkCallback = copyLinkCallback,
            onClickLink = onClickLink
        )

        // This branch requires nonEligibleContent to be set; the !! throws otherwise, and the
        // smart cast lets the next argument read text without another check.
        ReferrerPage.ResponseType.NonEligible -> ReferrerPageViewNonEligible(
            appInformationUI = referrerPage.appInformation,
            title = referrerPage.title,
            subtitle = referrerPage.subtitle,
            listInfos = referrerPage.listInfos,
            longExplanation = referrerPage.nonEligibleContent!!.title,
            reason = referrerPage.nonEligibleContent.text,
            footerInformation = referrerPage.button,
            windowSizeClass = windowSizeClass,
            closeCallback = closeCallback,
            buttonCallback = buttonCallback
        )

        // This branch shows textInfos instead of listInfos and passes no copy or link callbacks.
        ReferrerPage.ResponseType.ServiceClosed -> ReferralPageViewClassic(
            appInformationUI = referrerPage.appInformation,
            title = referrerPage.title,
            textInfos = referrerPage.textInfos,
            image = R.drawable.referral_img_refused,
            imageSize = 50.dp,
            footerInformation = referrerPage.button,
            windowSizeClass = windowSizeClass,
            closeCallback = closeCallback,
            buttonCallback = buttonCallback
        )

        else -> {}
    }
}

// Turns a path into an https deeplink on the configured deeplink host
internal fun String.pathToDeeplinkUrl(configuration: Configuration) : Uri {
    val uri = this.toUri()
    val deeplinkUrl = uri.buildUpon()
        .scheme("https")
        .authority(configuration.deeplinkHost)
        .build()
    return deeplinkUrl
}
