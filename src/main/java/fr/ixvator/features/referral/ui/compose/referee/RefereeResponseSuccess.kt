/*
 * Maps a referee response to its screen: the page's type picks the layout and image, while title,
 * text, button and app information pass straight from the RefereePage. Four branches draw
 * ReferralPageViewClassic with a fixed image per type, and one draws RefereePageViewEligible,
 * which also gets the list entries and link handler. The close and button callbacks go unchanged
 * to whichever view is drawn.
 */
package fr.ixvator.features.referral.ui.compose.referee

import android.net.Uri
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.models.RefereePage
import fr.ixvator.features.referral.ui.compose.referral.ButtonAction
import fr.ixvator.features.referral.ui.compose.referral.ReferralPageViewClassic

/**
 * Every callback defaults to a no-op, so callers may omit them; onClickLink reaches the UI only
 * for NewAccount, while closeCallback and buttonCallback reach it for every handled type.
 */
@Composable
fun RefereeResponseSuccess(
    refereePage: RefereePage,
    windowSizeClass: WindowSizeClass,
    closeCallback: () -> Unit = {},
    buttonCallback: (ButtonAction) -> Unit = {},
    onClickLink: (Uri) -> Unit = {}
) {
    // A type not named below falls to else and composes nothing, so that response leaves this area
    // empty.
    when (refereePage.type) {
        // Both types share the refused image at 50.dp, so they differ only by the page's own text
        // and button.
        RefereePage.ResponseType.ServiceClosed,
        RefereePage.ResponseType.CodeNotValid ->
            ReferralPageViewClassic(
                appInformation = refereePage.appInformation,
                title = refereePage.title,
                textInfos = refereePage.textInfos,
                image = R.drawable.referral_img_refused,
                imageSize = 50.dp,
                windowSizeClass = windowSizeClass,
                button = refereePage.button,
                closeCallback = closeCallback,
                buttonCallback = buttonCallback
            )
        RefereePage.ResponseType.AlmostReferrer ->
            ReferralPageViewClassic(
                appInformation = refereePage.appInformation,
                title = refereePage.title,
                textInfos = refereePage.textInfos,
                image = R.drawable.referral_img_almost_referrer,
                imageSize = 50.dp,
                windowSizeClass = windowSizeClass,
                button = refereePage.button,
                closeCallback = closeCallback,
                buttonCallback = buttonCallback
            )
        // The only branch that shows listInfos and can fire onClickLink; no image or size is
        // passed here.
        RefereePage.ResponseType.NewAccount ->
            RefereePageViewEligible(
                appInformation = refereePage.appInformation,
                title = refereePage.title,
                textInfos = refereePage.textInfos,
                listInfos = refereePage.listInfos,
                button = refereePage.button,
                windowSizeClass = windowSizeClass,
                closeCallback = closeCallback,
                buttonCallback = buttonCallback,
                onClickLink = onClickLink
            )
        // No imageSize is given, so ReferralPageViewClassic's default size applies instead of
        // 50.dp or 30.dp.
        RefereePage.ResponseType.PossibleReferrer ->
            ReferralPageViewClassic(
                appInformation = refereePage.appInformation,
                title = refereePage.title,
                textInfos = refereePage.textInfos,
                image = R.drawable.referral_referrer_main_screen,
                windowSizeClass = windowSizeClass,
                button = refereePage.button,
                closeCallback = closeCallback,
                buttonCallback = buttonCallback
            )
        // Uses a smaller 30.dp image than the 50.dp refused and almost-referrer cases.
        RefereePage.ResponseType.TooManyReferees -> {
            ReferralPageViewClassic(
                appInformation = refereePage.appInformation,
                title = refereePage.title,
                textInfos = refereePage.textInfos,
                image = R.drawable.referral_img_too_much_referee,
                imageSize = 30.dp,
                windowSizeClass = windowSizeClass,
                button = refereePage.button,
                closeCallback = closeCallback,
                buttonCallback = buttonCallback
            )
        }
        else -> Unit
    }
}
