/*
 * Builds the referral screen shown to a user who can refer someone. A themed scaffold holds a top
 * bar with an optional close action and an optional bottom action button. Between them, a
 * scrolling column shows a title, an image, a subtitle, bullet points and the referral code block.
 * Every callback is handed unchanged to the child composable that uses it. A preview fills the
 * screen with sample French text.
 */
package fr.ixvator.features.referral.ui.compose

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.models.ReferrerPage.ButtonContent
import fr.ixvator.libraries.compose.BrikkeTheme

/**
 * The nullable callbacks default to null. The code block receives both the display link and the
 * full Uri, while the bottom bar only gets the full Uri as a string.
 */
@Composable
internal fun ReferrerPageViewEligible(
    headerTitle: String,
    title: String?,
    subtitle: String?,
    listInfos: List<String>,
    codeText: String?,
    codeLink: String,
    codeLinkFull: Uri,
    button: ButtonContent?,
    closeCallback: (() -> Unit)? = null,
    copyLinkCallback: ((String) -> Unit)? = null,
    buttonCallback: ((ButtonAction) -> Unit)? = null
) {
    BrikkeTheme {
        // In the content column, verticalScroll comes before both paddings, so the 16dp margin
        // scrolls with the content. The scaffold's innerPadding is applied inside that margin,
        // which keeps content clear of the top and bottom bars.
        Scaffold(
            topBar = {
                ReferralTopAppBar(
                    headerTitle = headerTitle,
                    closeCallback = closeCallback
                )
            },
            bottomBar = {
                if (button != null) {
                    // This bar is composed only when a button is given. With a null button, the
                    // bottom slot stays empty.
                    ReferralBottomButtonBar(
                        button = button,
                        buttonCallback = buttonCallback,
                        codeLinkFull = codeLinkFull.toString()
                    )
                }
            }
        ) { innerPadding: PaddingValues ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(all = 16.dp)
                    .fillMaxWidth()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.spacedBy(space = 16.dp)
            ) {
                ReferralTitle(title = title)

                // This 8dp bottom padding adds to the column's 16dp spacing, so the gap below the
                // image is 24dp.
                ReferralImage(
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                    mainImageDrawable = R.drawable.referral_referrer_main_screen
                )

                ReferralTitle(title = subtitle)

                ReferralBulletPoints(
                    listInfos = listInfos
                )

                ReferrerCode(
                    codeText = codeText,
                    codeLink = codeLink,
                    codeLinkFull = codeLinkFull,
                    copyLinkCallback = copyLinkCallback
                )
            }
        }
    }
}

@Suppress("MagicNumber")
@Preview
@Composable
fun ReferrerPageViewEligiblePreview() {
    // The callbacks are left null, so the preview renders without any actions. codeLinkFull is
    // parsed from the same path as codeLink.
    ReferrerPageViewEligible(
        headerTitle = "Parrainer un ami",
        title = "Profitez d'un crédit de 5€ à valoir sur votre premier achat",
        subtitle = "Comment ça marche ?",
        listInfos = listOf(
            "Vous envoyez le lien de parrainage à votre filleul",
            "Votre filleul crée son compte et profite d'un crédit de 5€ à valoir sur prochain achat",
            "Vous bénéficiez d’un crédit de 5€ à valoir sur votre prochain achat"
        ),
        codeText = "Appuyer pour copier le lien",
        codeLink = "/parrainage/inviation/0989876",
        codeLinkFull = Uri.parse("/parrainage/inviation/0989876"),
        button = ButtonContent(ButtonContent.Type.ShareLink, "Partager le lien de parrainage")
    )
}
