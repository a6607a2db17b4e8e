/*
 * Renders a summary screen with a one-shot Lottie animation loaded from an asset, a title and two
 * body texts in a scrollable area, and a filled button below them. The public composable owns the
 * scroll state and the animation loading. It also merges the two click callbacks into one lambda,
 * chosen by isConnected. The private content composable only lays things out. The button label and
 * the callback it fires both follow the same isConnected flag, so they always match.
 */
package fr.ixvator.features.galnemex.summary

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.galnemex.R

@Composable
fun GalneMexSummary(
    isConnected: Boolean,
    onCtaWhenConnectedClicked: () -> Unit,
    onCtaWhenNotConnectedClicked: () -> Unit
) {
    val scrollState = rememberScrollState()
    // The composition is delegated state that stays null until the asset is parsed, which is why
    // it is passed down as a nullable LottieComposition.
    val lottieComposition by rememberLottieComposition(
        spec = LottieCompositionSpec.Asset("account_pro_creation_summary_lottie_animation.json")
    )
    // Keying remember on all three inputs rebuilds the lambda whenever any of them changes. For
    // example, if isConnected goes from false to true, the key changes and the new lambda calls
    // onCtaWhenConnectedClicked instead of keeping the old branch.
    val onCtaClicked = remember(
        isConnected,
        onCtaWhenConnectedClicked,
        onCtaWhenNotConnectedClicked
    ) {
        {
            if (isConnected) {
                onCtaWhenConnectedClicked.invoke()
            } else if (!isConnected) {
                onCtaWhenNotConnectedClicked.invoke()
            }
        }
    }
    GalneMexSummaryContent(
        scrollState = scrollState,
        lottieComposition = lottieComposition,
        isConnected = isConnected,
        onCtaClicked = onCtaClicked
    )
}

@Composable
private fun GalneMexSummaryContent(
    scrollState: ScrollState,
    lottieComposition: LottieComposition?,
    isConnected: Boolean,
    onCtaClicked: () -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this scrolling column only the height left after the unweighted button
        // is measured, so long text scrolls inside it while the button keeps its place at the
        // bottom.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(24.dp)
            // The fixed 196 by 164 dp box reserves the same space whether or not the composition
            // has loaded, so the text below does not jump when the animation appears.
            GalneMexSummaryLottieAnimation(
                modifier = Modifier
                    .size(width = 196.dp, height = 164.dp)
                    .align(Alignment.CenterHorizontally),
                composition = lottieComposition
            )
            VerticalSpacer(24.dp)
            GalneMexSummaryTitle(
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(8.dp)
            GalneMexSummaryBodyFirstPart(
                modifier = Modifier.fillMaxWidth()
            )
            VerticalSpacer(32.dp)
            GalneMexSummaryBodySecondPart(
                modifier = Modifier.fillMaxWidth()
            )
        }
        // CTA should always be displayed
        GalneMexSummaryCta(
            modifier = Modifier.fillMaxWidth(),
            isConnected = isConnected,
            onClick = onCtaClicked
        )
    }
}

@Composable
private fun GalneMexSummaryLottieAnimation(
    composition: LottieComposition?,
    modifier: Modifier = Modifier
) {
    // iterations = 1 plays the animation once and then stops. restartOnPlay = false keeps it from
    // starting over when playback is resumed.
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        restartOnPlay = false,
        iterations = 1
    )
}

@Composable
private fun GalneMexSummaryTitle(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.account_pro_creation_summary_title_text),
        style = SparkTheme.typography.display3
    )
}

@Composable
private fun GalneMexSummaryBodyFirstPart(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.account_pro_creation_summary_body_first_part_text)
    )
}

@Composable
private fun GalneMexSummaryBodySecondPart(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = stringResource(R.string.account_pro_creation_summary_body_second_part_text)
    )
}

@Composable
private fun GalneMexSummaryCta(
    isConnected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The label switches between the connected and not-connected strings using the same
    // isConnected value that chose the callback in GalneMexSummary.
    ButtonFilled(
        modifier = modifier,
        onClick = onClick,
        text = if (isConnected) {
            stringResource(R.string.account_pro_creation_summary_cta_connected_text)
        } else {
            stringResource(R.string.account_pro_creation_summary_cta_not_connected_text)
        }
    )
}
