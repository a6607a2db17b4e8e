/*
 * Renders the referral screen shown to a referrer who is not yet eligible, plus a design-time
 * preview of it. The screen is a Scaffold with a back-enabled top bar, an optional bottom action
 * button and a scrollable column. From top to bottom, the column shows an almost-referrer notice,
 * a title, an illustration sized by the window size class, a subtitle and a bulleted list. The
 * callbacks are only forwarded to the bars; the screen itself keeps no state beyond the scroll
 * position.
 */
package fr.ixvator.features.referral.ui.compose.referrer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider

import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.models.ReferralButtonUI
import fr.ixvator.features.referral.ui.compose.referral.ButtonAction
import fr.ixvator.features.referral.ui.compose.referral.ReferralBottomButtonBar
import fr.ixvator.features.referral.ui.compose.referral.ReferralBulletPoints
import fr.ixvator.features.referral.ui.compose.referral.ReferralImage
import fr.ixvator.features.referral.ui.compose.referral.ReferralTitle
import fr.ixvator.features.referral.ui.compose.referral.ReferralTopAppBar
import fr.ixvator.libraries.compose.theme.PreviewTheme

/**
 * Stateless screen: every text comes from the caller. The nullable title and subtitle both go to
 * ReferralTitle, which decides how a null is shown.
 */
@Composable
fun ReferrerPageViewNonEligible(
    headerTitle: String,
    title: String?,
    subtitle: String?,
    listInfos: List<String>,
    almostReferrerTitle: String?,
    almostReferrerMessage: String,
    button: ReferralButtonUI?,
    windowSizeClass: WindowSizeClass,
    closeCallback: () -> Unit = {},
    buttonCallback: ((ButtonAction) -> Unit)? = {}
) {
    // Back presses reach closeCallback through the top bar. The nullable buttonCallback is passed
    // unchanged to the bottom bar.
    Scaffold(
        topBar = { ReferralTopAppBar(headerTitle = headerTitle, actionOnBack = closeCallback) },
        bottomBar = {
            button?.let {
                // When button is null, the let block is skipped and the bottom bar slot draws
                // nothing.
                ReferralBottomButtonBar(
                    button = it,
                    actionOnClick = buttonCallback,
                )
            }
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .fillMaxWidth()
                .padding(innerPadding),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The notice goes first so it sits above the title. The preview passes a null title
            // here while still giving a message.
            ReferrerAlmostReferrer(
                title = almostReferrerTitle,
                message = almostReferrerMessage
            )

            ReferralTitle(title = title)

            // The extra 8dp of bottom padding adds to the column's 16dp spacing, so the gap before
            // the subtitle is 24dp.
            ReferralImage(
                modifier = Modifier.padding(bottom = 8.dp),
                R.drawable.referral_referrer_main_screen,
                windowSizeClass = windowSizeClass
            )

            ReferralTitle(title = subtitle)

            ReferralBulletPoints(listInfos = listInfos)
        }
    }
}

/**
 * Opting in is needed because WindowSizeClass.calculateFromSize is marked as an experimental
 * Material 3 API.
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
@Preview
fun ReferrerPageViewNonEligiblePreview(
    @PreviewParameter(SparkPreviewParamProvider::class) param: SparkPreviewParam,
) {
    // SparkPreviewParamProvider supplies the param, so the preview renders once for each value it
    // provides, inside PreviewTheme with zero extra padding.
    PreviewTheme(param, PaddingValues(0.dp)) {
        // The list deliberately holds six long entries, and an action button is set, so the scroll
        // and the bottom bar can be checked.
        ReferrerPageViewNonEligible(
            headerTitle = "Profile",
            title = "1. Après publication de votre annonce",
            subtitle = "Ce qui se passe après avoir publié",
            listInfos = listOf(
                "Dès maintenant vous pourrez voir ici, les offres que votre donnez à vos proches.",
                "Ils recevront un code promo qui leur permettra d'obtenir une remise sur le service choisi.",
                "De notre côté, vous obteniendrez un code promo pour chaque code utilisé,",
                "Ils recevront un code promo qui leur permettra d'obtenir une remise sur le service choisi.",
                "Ils recevront un code promo qui leur permettra d'obtenir une remise sur le service choisi.",
                "Ils recevront un code promo qui leur permettra d'obtenir une remise sur le service choisi."
            ),
            almostReferrerTitle = null,
            almostReferrerMessage = "Votre reffré a fait une annonce hyper chouette !",
            button = ReferralButtonUI(label = "Vendre un objet", kind = ReferralButtonUI.Kind.Message),
            windowSizeClass = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp))
        )
    }
}
