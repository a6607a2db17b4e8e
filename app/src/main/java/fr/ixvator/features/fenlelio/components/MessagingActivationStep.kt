/*
 * Shows one of two messaging-activation steps, switching layout on the window's height size class.
 * StepState picks the illustration, title, body text and button label through the four small
 * composables below. The button calls onNext, and the same callback is used on both steps. The
 * Medium/Expanded branch stacks everything in a column. The Compact branch puts the image beside a
 * text column inside a vertically scrollable row.
 */
package fr.ixvator.features.fenlelio.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeMedium
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.features.fenlelio.R
import fr.ixvator.features.fenlelio.models.StepState
import fr.ixvator.libraries.compose.theme.LighthouseTheme

/**
 * The caller's modifier is applied only to the outer Column or Row; the inner pieces build their
 * own modifiers.
 */
@Composable
fun MessagingActivationStep(
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    state: StepState = StepState.FirstStep,
    onNext: () -> Unit = {}
) {
    // region Portrait
    when (windowSize.heightSizeClass) {
        // Medium and Expanded share the portrait layout, and only Compact gets the side-by-side
        // one.
        WindowHeightSizeClass.Medium,
        WindowHeightSizeClass.Expanded,
        -> {
            Column (
                modifier = modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                VerticalSpacer(32.dp)
                ScreenImage(isLandscape = false, state = state)
                VerticalSpacer(32.dp)
                ScreenTitle(state = state)
                VerticalSpacer(16.dp)
                ScreenContent(state = state)
                // The weighted spacer takes whatever height is left, so the button sits at the
                // bottom when the column is taller than its content.
                Spacer(modifier = Modifier.weight(1f))
                ScreenButton(state = state, onClick = onNext)
                VerticalSpacer(height = 16.dp)
            }
        }

        // endregion
        // region Landscape
        WindowHeightSizeClass.Compact,
        -> {
            // The remembered scroll state keeps the position across recompositions, because text
            // and button may not fit a compact height.
            val scroll = rememberScrollState()
            Row (
                modifier = modifier
                    .fillMaxSize()
                    .padding(horizontal = Layout.bodyMargin, vertical = 16.dp)
                    .verticalScroll(scroll),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The image and the text column each have weight 1f, so they split the row's width
                // equally.
                ScreenImage(isLandscape = true, state = state, modifier = Modifier.weight(1f))
                // spacedBy(16.dp) gives the gaps between title, content and button that the
                // portrait branch gets from explicit spacers.
                Column (
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    ScreenTitle(state = state)
                    ScreenContent(state = state)
                    ScreenButton(state = state, onClick = onNext)
                }
            }
        }
        // endregion
    }
}

/**
 * This when is used as an expression with no else branch, so a new StepState value would need a
 * branch here and in the functions below.
 */
@Composable
fun ScreenTitle(state: StepState) {
    Text(
        when (state) {
            StepState.FirstStep -> stringResource(id = R.string.messagingactivation_first_step_title)
            StepState.SecondStep -> stringResource(id = R.string.messagingactivation_second_step_title)
        },
        style = SparkTheme.typography.headline1
    )
}

@Composable
fun ScreenContent(state: StepState) {
    EmphasizeMedium {
        Text(
            when (state) {
                StepState.FirstStep -> stringResource(id = R.string.messagingactivation_first_step_content)
                StepState.SecondStep -> stringResource(id = R.string.messagingactivation_second_step_content)
            },
            style = SparkTheme.typography.body2
        )
    }
}

@Composable
fun ScreenButton(state: StepState, onClick: () -> Unit) {
    // The button is rendered inside LighthouseTheme with dark colors off and the legacy flag set,
    // so its styling comes from that theme rather than the surrounding one.
    LighthouseTheme(useDarkColors = false, isLegacy = true) {
        val modifier = Modifier.fillMaxWidth()
        // FirstStep shows the next label and SecondStep the activate label; the click handler is
        // identical, so only the caller's state tells the steps apart.
        val buttonText = when (state) {
            StepState.FirstStep -> stringResource(id = R.string.messagingactivation_action_next)
            StepState.SecondStep -> stringResource(id = R.string.messagingactivation_action_activate)
        }
        ButtonFilled(onClick = onClick, text = buttonText, modifier = modifier)
    }
}

@Composable
fun ScreenImage(
    isLandscape: Boolean,
    state: StepState,
    modifier: Modifier = Modifier
) {
    // Inside keeps the image within its half-width slot without enlarging it, while FillWidth
    // scales it to the column width.
    val scale = if (isLandscape) ContentScale.Inside else ContentScale.FillWidth
    val resId = when (state) {
        StepState.FirstStep -> R.drawable.messagingactivation_image_step1
        StepState.SecondStep -> R.drawable.messagingactivation_image_step2
    }
    // A null contentDescription marks the illustration as decorative for accessibility services.
    Illustration(
        drawableRes = resId,
        contentDescription = null,
        modifier = modifier,
        contentScale = scale,
    )
}
