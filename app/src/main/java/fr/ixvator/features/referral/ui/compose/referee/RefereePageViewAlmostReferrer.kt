/*
 * Builds a referral page inside the app theme: a top bar with the header title and a close action,
 * an optional bottom button bar, and a scrolling column with an image, a subtitle and an info
 * text. Null callbacks are replaced with no-op lambdas before being passed to child components, so
 * the children always receive a non-null handler.
 */
package fr.ixvator.features.referral.ui.compose.referee

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.scaffold.Scaffold

import fr.ixvator.features.referral.R
import fr.ixvator.features.referral.models.ReferralButtonUI
import fr.ixvator.features.referral.ui.compose.referral.ButtonAction
import fr.ixvator.features.referral.ui.compose.referral.ReferralBottomButtonBar
import fr.ixvator.features.referral.ui.compose.referral.ReferralImage
import fr.ixvator.features.referral.ui.compose.referral.ReferralText
import fr.ixvator.features.referral.ui.compose.referral.ReferralTitle
import fr.ixvator.features.referral.ui.compose.referral.ReferralTopAppBar
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * Both callbacks default to empty lambdas, and an explicit null is also accepted because each use
 * falls back to an empty lambda.
 */
@Composable
internal fun ReferralPageViewAlmostReferrer(
    headerTitle: String,
    subtitle: String?,
    textInfo: String?,
    button: ReferralButtonUI?,
    windowSizeClass: WindowSizeClass,
    closeCallback: (() -> Unit)? = {},
    buttonCallback: ((ButtonAction) -> Unit)? = {},
) {
    LighthouseTheme {
        // The column applies the scaffold's innerPadding after the fixed 16dp, so content clears
        // both bars and the 16dp inset sits inside the scroll area.
        Scaffold(
            topBar = { ReferralTopAppBar(headerTitle = headerTitle, closeCallback = closeCallback ?: {}) },
            bottomBar = {
                button?.let {
                    // When button is null the bottom bar slot draws nothing.
                    ReferralBottomButtonBar(it, buttonCallback = buttonCallback ?: {})
                }
            }
        ) { innerPadding ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .fillMaxWidth()
                    .padding(innerPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // align overrides the column's Start alignment to center only the image; the
                // trailing positional false fills the component's next parameter.
                ReferralImage(
                    modifier = Modifier
                        .padding(top = 32.dp, bottom = 32.dp)
                        .align(Alignment.CenterHorizontally),
                    resourceId = R.drawable.referral_img_almost_referrer,
                    windowSizeClass = windowSizeClass,
                    false
                )
                // The subtitle is shown as the title, with 8dp of space before the info text.
                ReferralTitle(title = subtitle, modifier = Modifier.padding(bottom = 8.dp))
                ReferralText(text = textInfo)
            }
        }
    }
}
