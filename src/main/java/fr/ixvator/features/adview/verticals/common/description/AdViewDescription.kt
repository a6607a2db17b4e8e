/*
 * Renders an ad's description section: a divider, a title, then the description text capped at
 * MINIMIZED_MAX_LINES lines, with a tappable "more" label while that cap hides text.
 * AdViewDescription reads the view model's LiveData state and holds two remembered flags.
 * DescriptionText reports overflow through a callback after each text layout, which sets one flag,
 * and tapping "more" sets the other, which lifts the line cap on the next recomposition.
 */
package fr.ixvator.features.adview.verticals.common.description

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.res.annotatedStringResource
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize

import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider

/**
 * The [AdViewDescription] composable shows the description and a "more" button to expand it.
 * @param viewModel [AdViewDescriptionViewModel] providing the description state.
 * @param modifier [Modifier] Modifier to be applied to the layout
 */
@Composable
fun AdViewDescription(
    viewModel: AdViewDescriptionViewModel,
    modifier: Modifier = Modifier
) {
    // The description is read from the Ad variant of the state, so this composable expects that
    // variant to be the current state.
    val adViewDescriptionState = viewModel.state.observeAsState().value
    val descriptionState = adViewDescriptionState as AdViewDescriptionState.Ad

    // isExpanded starts false and is only ever set to true here, so once the text is expanded it
    // stays expanded.
    val isExpanded = remember { mutableStateOf(false) }
    // isEllipsized mirrors the overflow result of the most recent text layout.
    val isEllipsized = remember { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.adview_default_padding_horizontal),
                vertical = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()

        Text(
            text = stringResource(id = R.string.adview_description_title),
            modifier = Modifier.fillMaxWidth(),
            style = SparkTheme.typography.headline2
        )

        VerticalSpacer(16.dp)

        // The content animates whenever the description string changes, while both remembered
        // flags keep their values across that change.
        AnimatedContent(
            targetState = descriptionState.description,
            label = "AdViewDescription"
        ) { targetDescription ->
            SelectionContainer {
                DescriptionText(
                    targetState = targetDescription,
                    isExpanded = isExpanded.value,
                    isEllipsized = { isEllipsized.value = it }
                )
            }
        }

        // For a 20-line description, the collapsed text shows 15 lines and reports overflow, so
        // the label appears. After a tap, the cap becomes Integer.MAX_VALUE, the next layout
        // reports no overflow, and the label disappears.
        if (isEllipsized.value) {
            Text(
                text = annotatedStringResource(id = R.string.adview_common_more),
                modifier = Modifier
                    .clickable {
                        isExpanded.value = true
                    }
                    .minimumTouchTargetSize(),
                style = SparkTheme.typography.body2.highlight
            )
        }
    }
}

/**
 * Shows the description text, limited to [MINIMIZED_MAX_LINES] unless expanded,
 * and reports through [isEllipsized] whether the text overflows.
 */
@Composable
fun DescriptionText(
    targetState: String,
    isExpanded: Boolean,
    isEllipsized: (Boolean) -> Unit
) {
    // onTextLayout runs after layout, so the parent learns about overflow one layout pass after
    // the text is measured.
    Text(
        text = targetState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = 16.dp,
                bottom = dimensionResource(id = R.dimen.adview_description_margin_vertical)
            ),
        maxLines = if (isExpanded) Integer.MAX_VALUE else MINIMIZED_MAX_LINES,
        onTextLayout = { isEllipsized(it.hasVisualOverflow) },
        style = SparkTheme.typography.body2
    )
}

/**
 * This is the line cap used while the description is collapsed.
 */
const val MINIMIZED_MAX_LINES = 15
