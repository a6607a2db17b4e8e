/*
 * Renders a referral screen inside the app theme. The top bar shows the header title and the close
 * action, a bottom button bar appears only when a button is given, and a scrollable column shows
 * an image, a title and a body text in that order. Inputs pass straight into child composables.
 * The only state kept here is the remembered scroll position.
 */
package fr.ixvator.features.referral.ui.compose.referral

import androidx.annotation.DrawableRes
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.scaffold.Scaffold
import fr.ixvator.features.referral.models.ReferralButtonUI
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * The image margins and full-width flag affect only the image. Both callbacks default to no-ops,
 * so callers may omit them.
 */
@Composable
fun ReferralPageViewClassic(
    headerTitle: String,
    title: String?,
    textInfo: String?,
    @DrawableRes imageRes: Int,
    imageHorizontalMargins: Dp = 0.dp,
    imageFullWidth: Boolean = true,
    windowSizeClass: WindowSizeClass,
    button: ReferralButtonUI?,
    closeCallback: () -> Unit = {},
    buttonCallback: (ButtonAction) -> Unit = {}
) {
    LighthouseTheme {
        // In the content column, the 16dp padding is applied before the scaffold's innerPadding.
        // The bar insets therefore add to the outer margin, which keeps the text clear of the top
        // and bottom bars.
        Scaffold(
            topBar = {
                ReferralTopAppBar(
                    headerTitle = headerTitle,
                    closeCallback = closeCallback
                )
            },
            bottomBar = {
                if (button != null) {
                    // With a null button this slot draws nothing, so no button bar appears.
                    ReferralBottomButtonBar(
                        button = button,
                        buttonCallback = buttonCallback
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
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Vertical margins are fixed at 24dp each, while horizontal margins come from
                // imageHorizontalMargins. The image is centred even though the column aligns its
                // other children to the start.
                ReferralImage(
                    modifier = Modifier
                        .padding(
                            start = imageHorizontalMargins,
                            top = 24.dp,
                            end = imageHorizontalMargins,
                            bottom = 24.dp
                        )
                        .align(Alignment.CenterHorizontally),
                    resourceId = imageRes,
                    windowSizeClass = windowSizeClass,
                    fillMaxWidth = imageFullWidth
                )

                // The title and the text are nullable and passed through unchanged, so the child
                // composables decide how null is shown.
                ReferralTitle(title = title, modifier = Modifier.padding(bottom = 8.dp))

                ReferralText(text = textInfo)
            }
        }
    }
}
