/*
 * Builds a referral page with a top bar and close action, an optional bottom button bar, and a
 * scrolling column with a refusal image, title and text. Every piece of content comes from the
 * parameters, and the only state kept is the remembered scroll position.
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
 * Both callbacks are nullable but default to empty lambdas, and a null is replaced by a no-op
 * before it is passed down, so passing null leaves the close and button actions doing nothing.
 */
@Composable
fun RefereePageViewCodeNotValid(
    headerTitle: String,
    title: String?,
    textInfo: String?,
    button: ReferralButtonUI?,
    windowSizeClass: WindowSizeClass,
    closeCallback: (() -> Unit)? = {},
    buttonCallback: ((ButtonAction) -> Unit)? = {},
) {
    LighthouseTheme {
        // The content slot applies innerPadding inside its own 16dp padding, which keeps the
        // column clear of the top and bottom bars.
        Scaffold(
            topBar = {
                ReferralTopAppBar(
                    headerTitle = headerTitle,
                    closeCallback = closeCallback ?: {}
                )
            },
            bottomBar = {
                if (button != null) {
                    // When button is null the bottom slot stays empty, so buttonCallback is never
                    // handed to any child.
                    ReferralBottomButtonBar(button, buttonCallback = buttonCallback ?: {})
                }
            },
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp)
                        .fillMaxWidth()
                        .padding(innerPadding),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The image is centred by its own align call even though the column aligns
                    // children to the start.
                    ReferralImage(
                        modifier = Modifier
                            .padding(start = 50.dp, top = 24.dp, end = 50.dp, bottom = 24.dp)
                            .align(Alignment.CenterHorizontally),
                        resourceId = R.drawable.referral_img_refused,
                        windowSizeClass = windowSizeClass
                    )
                    // The title and text are passed on even when null, and the called composables
                    // handle that case.
                    ReferralTitle(title, modifier = Modifier.padding(bottom = 8.dp))
                    ReferralText(text = textInfo)
                }
            }
        )
    }
}
