/*
 * Builds a referral page for a possible referrer from caller-supplied texts and an optional
 * button. A scaffold holds a top bar with the header title and close action, a bottom bar that is
 * filled only when a button is given, and a vertically scrolling column showing a fixed image, the
 * subtitle and the info text. Clicks flow out through the two callbacks, and the page keeps no
 * state of its own beyond the scroll position.
 */
package fr.ixvator.features.referral.ui.compose.referee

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
 * Both callbacks default to no-ops, so callers may omit either.
 */
@Composable
@Suppress("LongMethod")
fun ReferralPageViewPossibleReferrer(
    headerTitle: String,
    subtitle: String?,
    textInfo: String?,
    button: ReferralButtonUI?,
    windowSizeClass: WindowSizeClass,
    closeCallback: (() -> Unit) = { },
    buttonCallback: ((ButtonAction) -> Unit) = {}
) {
    LighthouseTheme {
        // The scaffold's content paddings are applied inside the 16 dp padding, so the column
        // clears both bars on top of its own margin.
        Scaffold(
            topBar = {
                ReferralTopAppBar(headerTitle = headerTitle, closeCallback = closeCallback)
            },
            bottomBar = {
                button?.let {
                    // Composed only when button is non-null; a null button leaves the bottom bar
                    // empty.
                    ReferralBottomButtonBar(it, callback = buttonCallback)
                }
            }
        ) { paddings ->
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
                    .fillMaxWidth()
                    .padding(paddings)
            ) {
                // The image is the same resource whatever the inputs are.
                val refereeSubPageImage = R.drawable.referral_referrer_main_screen

                ReferralImage(
                    resourceId = refereeSubPageImage,
                    windowSizeClass = windowSizeClass,
                    modifier = Modifier
                        .padding(vertical = 24.dp)
                        .align(Alignment.CenterHorizontally)
                )

                // The subtitle and the info text below are handed on as received, still nullable.
                ReferralTitle(
                    title = subtitle,
                    modifier = Modifier.padding(bottom = 8.dp)
                )

                ReferralText(text = textInfo)

            }
        }
    }
}
