/*
 * Renders the referral screen shown when referral is closed, wrapped in the app theme. A Scaffold
 * holds a top bar with the header title and optional close action, and a bottom CTA bar only when
 * a button is given. The body is a vertically scrollable column with an image, the subtitle and
 * the info text. The callbacks are only passed through to the bar composables.
 */
package fr.ixvator.features.referral.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.models.ReferrerPage
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * Referral Page.
 *
 * @param headerTitle The header title.
 * @param textInfo The text info (optional)
 * @param subtitle Subtitle
 * @param button The CTA button
 * @param closeCallback The callback when the close icon is pressed (optional)
 * @param buttonCallback The callback when the CTA button is pressed (optional)
 */
@Composable
fun ReferralPageViewServiceClosed(
    headerTitle: String,
    subtitle: String? = null,
    textInfo: String? = null,
    button: ReferrerPage.ButtonContent? = null,
    closeCallback: (() -> Unit)? = null,
    buttonCallback: ((ButtonAction) -> Unit)? = null
) {
    BrikkeTheme {
        // The Scaffold hands its bar insets to the body as paddingValues. The column applies them
        // after its own 16dp padding, so the content stays clear of both bars.
        Scaffold(
            topBar = {
                ReferralTopAppBar(
                    headerTitle = headerTitle,
                    closeCallback = closeCallback
                )
            },
            bottomBar = {
                button?.let {
                    // This runs only when button is non-null, so a null button leaves no bottom
                    // bar. buttonCallback is forwarded as is and may itself be null.
                    ReferralBottomButtonBar(
                        button = button,
                        buttonCallback = buttonCallback
                    )
                }
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // align(CenterHorizontally) overrides the column's Start alignment for the image
                // only. The title and text below stay start-aligned.
                ReferralImage(
                    modifier = Modifier
                        .padding(top = 32.dp, bottom = 32.dp)
                        .align(Alignment.CenterHorizontally),
                    imageId = R.drawable.referral_img_service_closed,
                    false
                )
                // The subtitle and textInfo are passed through even when null. Handling a null
                // value is left to these composables.
                ReferralTitle(modifier = Modifier.padding(bottom = 8.dp), title = subtitle)
                ReferralText(text = textInfo)
            }
        }
    }
}

/**
 * The preview supplies a Purchase-type button and omits both callbacks, so it shows the bottom bar
 * without any wired action.
 */
@Preview
@Composable
fun ReferralPageViewServiceClosedPreview() {
    ReferralPageViewServiceClosed(
        headerTitle = "Parrainer un ami",
        subtitle = "Comment ça marche ?",
        textInfo = "Victime de son succès, le parrainage d’un proche est actuellement indisponible sur ixvator.  Les bons d’achat émis antérieurement peuvent toujours être utilisés pour effectuer des achats.",
        button = ReferrerPage.ButtonContent(
            type = ReferrerPage.ButtonContent.Type.Purchase,
            title = "J'ai compris"
        )
    )
}
