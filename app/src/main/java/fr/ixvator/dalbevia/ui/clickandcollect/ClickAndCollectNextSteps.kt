/*
 * Shows a raised card of click and collect instructions: a title, a dimmer subtitle and four
 * numbered steps, all read from string resources so the text follows the app's locale.
 * ClickAndCollectNextSteps builds the layout and takes only a modifier from the caller, and
 * Preview renders it inside PreviewTheme for the design tool.
 */
package fr.ixvator.dalbevia.ui.clickandcollect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import fr.ixvator.libraries.bdcui.compose.Step
import com.fenlelia.spark.res.annotatedStringResource
import fr.ixvator.libraries.compose.theme.PreviewTheme
import fr.ixvator.dalbevia.R

/**
 * Takes no data and keeps no state, so everything shown comes from resources and the theme.
 */
@Composable
fun ClickAndCollectNextSteps(modifier: Modifier = Modifier) {
    // Only this outer column gets the caller's modifier, while the inner layouts start from a
    // fresh Modifier, so anything passed in does not reach the card's content directly.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Fills the width with a 2 dp inset around the card, which is raised by 4 dp of elevation.
        Surface(
            shape = SparkTheme.shapes.small,
            modifier = Modifier
                .fillMaxWidth()
                .padding(2.dp),
            elevation = 4.dp
        ) {
            // The 16 dp padding comes after the clip, so it insets the text inside the clipped
            // area.
            Column(
                modifier = Modifier
                    .clip(SparkTheme.shapes.medium)
                    .padding(
                        16.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.p2p_direct_payment_click_and_collect_information_title),
                    color = SparkTheme.colors.onSurface,
                    style = SparkTheme.typography.subhead
                )
                VerticalSpacer(4.dp)
                // Uses the title's onSurface color through dim1, so the subtitle reads as
                // secondary.
                Text(
                    text = stringResource(R.string.p2p_direct_payment_click_and_collect_information_subtitle),
                    color = SparkTheme.colors.onSurface.dim1,
                    style = SparkTheme.typography.body1
                )
                VerticalSpacer(16.dp)
                // Each step gets a literal label from "1" to "4" and an annotated string, so its
                // resource may carry styled spans. Adding a step needs a new label, a new resource
                // and another 16 dp spacer.
                Step(
                    "1",
                    annotatedStringResource(R.string.p2p_direct_payment_click_and_collect_information_first_step)
                )
                VerticalSpacer(16.dp)
                Step(
                    "2",
                    annotatedStringResource(R.string.p2p_direct_payment_click_and_collect_information_second_step)
                )
                VerticalSpacer(16.dp)
                Step(
                    "3",
                    annotatedStringResource(R.string.p2p_direct_payment_click_and_collect_information_third_step)
                )
                VerticalSpacer(16.dp)
                Step(
                    "4",
                    annotatedStringResource(R.string.p2p_direct_payment_click_and_collect_information_fourth_step)
                )
            }
        }
    }
}

/**
 * Uses the default modifier.
 */
@Preview
@Composable
fun Preview() {
    PreviewTheme {
        ClickAndCollectNextSteps()
    }
}
