/*
 * Renders a full-width, elevated bottom bar with a filled continue button above a clickable
 * caption of terms text. The caller owns all the state: it decides whether the button is enabled
 * and supplies both click callbacks. The bar therefore holds nothing between recompositions and
 * only forwards clicks upward.
 */
package fr.ixvator.features.garnotec.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.features.garnotec.R
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * The modifier parameter is applied only to the outer Surface, and the inner children build their
 * own modifiers from Modifier.
 */
@Composable
internal fun GarnoTecDetailsBottomBar(
    estimationButtonEnabled: Boolean,
    onRequestEstimationClick: () -> Unit,
    onLegalMentionsClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .background(SparkTheme.colors.background),
        elevation = 6.dp
    ) {
        // Bottom padding is medium rather than large, and medium spacing also separates the button
        // from the caption below it.
        Column(
            modifier = Modifier.padding(
                start = SpaceSize.large,
                top = SpaceSize.large,
                end = SpaceSize.large,
                bottom = SpaceSize.medium
            ),
            verticalArrangement = Arrangement.spacedBy(SpaceSize.medium)
        ) {
            // The button takes the full width, and the RequestEstimationButton tag exposes it to
            // UI tests by that exact string.
            ButtonFilled(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("RequestEstimationButton"),
                enabled = estimationButtonEnabled,
                text = stringResource(R.string.garnotec_continue_button),
                onClick = onRequestEstimationClick
            )

            // The whole caption is one click target that calls onLegalMentionsClick, and
            // minimumTouchTargetSize follows clickable in the chain.
            Text(
                text = annotatedStringResource(R.string.garnotec_terms_get_info_new),
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.onBackground.dim1,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onLegalMentionsClick)
                    .minimumTouchTargetSize()
            )
        }
    }
}
