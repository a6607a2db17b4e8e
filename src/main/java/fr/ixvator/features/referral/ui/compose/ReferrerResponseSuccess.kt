/*
 * Draws the successful referral response by choosing one of three layouts from the page's response
 * type. Each layout gets the shared page fields, button and callbacks passed straight through.
 * Each branch reads its own content object with a non-null assertion, so a page whose type and
 * content disagree throws NullPointerException during composition. Eligible pages also get their
 * referral link turned into a deeplink Uri through parseSafelyUri.
 */
package fr.ixvator.features.referral.ui.compose

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.Composable
import fr.ixvator.features.referral.models.ReferrerPage
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.deeplink.toDeeplinkUrl

@Composable
public fun ReferrerResponseSuccess(
    referrerPage: ReferrerPage,
    closeCallback: (() -> Unit)?,
    copyLinkCallback: ((link: String) -> Unit)?,
    buttonCallback: ((buttonAction: ButtonAction?) -> Unit)?,
    context: Context,
    configuration: Configuration
) {
    when (referrerPage.type) {
        ReferrerPage.ResponseType.Eligible -> {
            // The raw link string and its converted Uri are both handed on below; a missing
            // eligibleContent fails at this line, before anything is drawn.
            val refLink = parseSafelyUri(
                link = referrerPage.eligibleContent!!.referralLink,
                context = context,
                configuration = configuration
            )
            ReferrerPageViewEligible(
                intro = referrerPage.appInformation,
                title = referrerPage.title,
                subtitle = referrerPage.subtitle,
                listInfos = referrerPage.listInfos,
                desc = referrerPage.eligibleContent!!.text,
                refLink = referrerPage.eligibleContent!!.referralLink,
                refLinkUri = refLink,
                button = referrerPage.button,
                closeCallback = closeCallback,
                copyLinkCallback = copyLinkCallback,
                buttonCallback = buttonCallback
            )
        }

        ReferrerPage.ResponseType.NonEligible -> {
            // The title and text of nonEligibleContent become the two description lines, and no
            // copy-link callback is passed because this layout has no link.
            ReferrerPageViewNonEligible(
                intro = referrerPage.appInformation,
                title = referrerPage.title,
                subtitle = referrerPage.subtitle,
                listInfos = referrerPage.listInfos,
                desc = referrerPage.nonEligibleContent!!.title,
                desc2 = referrerPage.nonEligibleContent!!.text,
                button = referrerPage.button,
                closeCallback = closeCallback,
                buttonCallback = buttonCallback
            )
        }

        ReferrerPage.ResponseType.ServiceClosed -> {
            // ServiceClosed takes its body from textInfos and passes no title, info list or
            // copy-link callback.
            ReferralPageViewServiceClosed(
                intro = referrerPage.appInformation,
                subtitle = referrerPage.subtitle,
                desc = referrerPage.textInfos,
                button = referrerPage.button,
                closeCallback = closeCallback,
                buttonCallback = buttonCallback
            )
        }
    }
}

/**
 * Android's Uri.parse does not validate the string, so a malformed link does not throw here; the
 * parsed Uri is then rewritten by toDeeplinkUrl using the given context and configuration.
 */
public fun parseSafelyUri(
    link: String,
    context: Context,
    configuration: Configuration
): Uri {
    val uri = Uri.parse(link)
    return uri.toDeeplinkUrl(context, configuration)
}
