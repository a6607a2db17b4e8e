/*
 * Shows the referral screen for a user who cannot yet refer anyone, wrapped in BrikkeTheme. A
 * Scaffold puts a header bar with an optional close action on top and, only when a button is
 * given, a button bar at the bottom. Between them a scrolling column shows a notice, a title, a
 * fixed image, a subtitle and a bullet list. The screen keeps no state of its own except the
 * scroll position, and a preview renders it with sample texts.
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
 * Every text comes in as a parameter, and title and subtitle may be null when passed on to
 * ReferralTitle. Both callbacks default to null and are handed unchanged to the top and bottom
 * bars.
 */
@Composable
fun ReferrerPageViewNonEligible(
    headerTitle: String,
    title: String?,
    subtitle: String?,
    listInfos: List<String>,
    almostReferrerTitle: String?,
    almostReferrerMessage: String,
    button: ReferrerPage.ButtonContent?,
    closeCallback: (() -> Unit)? = null,
    buttonCallback: ((ButtonAction) -> Unit)? = null,
) {
    BrikkeTheme {
        // In the content, the 16dp margin and the Scaffold's paddingValues are applied one after
        // the other inside the scroll area, so they add up.
        Scaffold(
            topBar = {
                ReferralTopAppBar(
                    header = headerTitle,
                    closeCallback = closeCallback,
                )
            },
            bottomBar = {
                button?.let {
                    // Runs only when button is non-null; otherwise the bottom bar slot stays
                    // empty.
                    ReferralBottomButtonBar(
                        button = button,
                        buttonCallback = buttonCallback,
                    )
                }
            },
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Call order fixes the on-screen order from top to bottom, and each child's bottom
                // padding sets the gap below it.
                ReferrerAlmostReferrer(
                    modifier = Modifier.padding(bottom = 16.dp),
                    title = almostReferrerTitle,
                    message = almostReferrerMessage,
                )

                ReferralTitle(
                    modifier = Modifier.padding(bottom = 16.dp),
                    title = title,
                )
                // The image is a fixed resource and gets a 24dp gap below it instead of 16dp.
                ReferralImage(
                    modifier = Modifier.padding(bottom = 24.dp),
                    image = R.drawable.referral_referrer_main_screen,
                )
                ReferralTitle(
                    modifier = Modifier.padding(bottom = 16.dp),
                    title = subtitle,
                )
                ReferralBulletPoints(
                    modifier = Modifier.padding(bottom = 16.dp),
                    bulletPoints = listInfos,
                )
            }
        }
    }
}

/**
 * No callbacks are passed here.
 */
@Composable
@Preview
fun ReferrerPageViewNonEligiblePreview() {
    ReferrerPageViewNonEligible(
        headerTitle = "Parrainer un ami",
        title = "Profitez d'un crédit de 5€ à valoir sur votre premier achat",
        subtitle = "Comment ça marche ?",
        listInfos = listOf(
            "Vous envoyez le lien de parrainage à votre filleul",
            "Votre filleul crée son compte et profite d'un crédit de 5€ à valoir sur prochain achat",
            "Vous bénéficiez d’un crédit de 5€ à valoir sur votre prochain achat",
        ),
        almostReferrerTitle = "(Presque) parrain",
        almostReferrerMessage = "Pour devenir parrain, achetez votre 1er article avec le paiement sécurisé.",
        button = ReferrerPage.ButtonContent(
            type = ReferrerPage.ButtonContent.Type.Purchase,
            title = "Faire mon premier achat",
        ),
    )
}
