/*
 * Renders an ad-options block with a labelled switch for an extra-photo option and, below it, a
 * learn-more button. It holds no state of its own: the switch shows ppsToggleState.isChecked and
 * only reports taps through onCheckedChange.
 */
package fr.ixvator.features.obvenex.ui.views.adoptions

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.ContentSide
import com.fenlelia.spark.components.toggles.SwitchLabelled
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.InfoFill
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.core.Price
import fr.ixvator.features.obvenex.R

/**
 * The caller must pass a new PpsToggleState after onCheckedChange fires, or the switch stays in
 * its old position.
 */
@Composable
internal fun AdOptionsTogglePPS(
    ppsToggleState: PpsToggleState,
    onCheckedChange: (isChecked: Boolean) -> Unit,
    onInfoButtonClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // ContentSide.Start puts the label before the switch.
        SwitchLabelled(
            checked = ppsToggleState.isChecked,
            onCheckedChange = onCheckedChange,
            modifier = Modifier.fillMaxWidth(),
            contentSide = ContentSide.Start
        ) {
            // Label text followed by the highlighted price
            Text(
                text = buildAnnotatedString {
                    // The label text is filled in with additionalPhotoCount and uses the plain
                    // body style. The price is then appended as a second span, so both appear in
                    // one Text.
                    withStyle(style = SparkTheme.typography.body1.toSpanStyle()) {
                        append(
                            stringResource(
                                R.string.obvenex_photo_screen_pps_switch_all_taxes_included,
                                ppsToggleState.additionalPhotoCount
                            )
                        )
                    }
                    // The price uses the highlighted body style recoloured with mainVariant so it
                    // stands out from the label.
                    withStyle(
                        style = SparkTheme.typography.body1.highlight.toSpanStyle()
                            .copy(color = SparkTheme.colors.mainVariant)
                    ) {
                        append(ppsToggleState.price.toString(true))
                    }
                },
                modifier = Modifier.weight(1f),
                style = SparkTheme.typography.body1
            )
        }
        // The Column places this button under the switch row; clicking it only calls
        // onInfoButtonClicked and leaves the switch unchanged.
        ButtonGhost(
            onClick = onInfoButtonClicked,
            text = stringResource(R.string.obvenex_learn_more),
            intent = ButtonIntent.Neutral,
            icon = SparkIcons.InfoFill
        )
    }
}
