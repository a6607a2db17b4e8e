/*
 * Builds the failure screen of a booking step as one centered column: a divider, an illustration,
 * a title, a description and a retry button, with every label read from StepFailureViewState
 * string resources. The illustration is an animated Lottie file when a raw resource id is given,
 * and otherwise a static vector icon. Retry is the only action, and it forwards straight to
 * onRetry, leaving the retry logic to the caller.
 */
package fr.ixvator.features.subscriptionbooking.ui.screens.steps

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.subscriptionbooking.ui.entities.steps.StepFailureViewState
import fr.ixvator.features.subscriptionbooking.ui.screens.componenets.TopAppBarDivider

@Composable
internal fun BookingStepFailureScreen(
    viewState: StepFailureViewState,
    modifier: Modifier = Modifier,
    onRetry: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        TopAppBarDivider()

        VerticalSpacer(spaceSize = 48.dp)

        // The branch is chosen again on every recomposition, so a state that swaps between an
        // animation and an icon updates the screen directly.
        if (viewState.errorIllustration != null) {
            // The composition loads asynchronously, so its value stays null until parsing
            // finishes, and nothing is drawn in the meantime.
            val rawComposition = rememberLottieComposition(
                spec = LottieCompositionSpec.RawRes(viewState.errorIllustration)
            )
            // With the library defaults, the progress runs once from 0 to 1 and then stops.
            val illustrationAsState by animateLottieCompositionAsState(rawComposition.value)
            LottieAnimation(
                composition = rawComposition.value,
                progress = { illustrationAsState }
            )
        } else {
            // Setting contentDescription to null marks the icon as decorative, so accessibility
            // services skip it.
            Illustration(imageVector = viewState.errorIcon, contentDescription = null)
        }

        // The title is padded by 24dp on all sides, and its bottom padding alone sets the gap
        // above the description, which has only horizontal padding.
        Text(
            text = stringResource(viewState.errorTitle),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.headline2,
            modifier = Modifier.padding(24.dp)
        )

        Text(
            text = stringResource(viewState.errorDescription),
            color = SparkTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.body1,
            modifier = Modifier.padding(horizontal = 24.dp)
        )

        // The 24dp top padding is the only space between the description and the button.
        ButtonFilled(
            onClick = onRetry,
            modifier = Modifier.padding(top = 24.dp),
            text = stringResource(viewState.errorRetryButtonTitle)
        )
    }
}
