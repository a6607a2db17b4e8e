/*
 * Lays out a titled column of three numbered steps, each built by StepItem from a pair of string
 * resources: a step label painted over a filled circle and a description to its right. Only the
 * section accepts a caller modifier, applied to the column; StepItem fixes its own padding and
 * spacing.
 */
package fr.ixvator.features.daltavel.ui.operations.emptyhistory.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.daltavel.R

@Composable
internal fun SecurePaymentStepsSection(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(
                R.string.account_ewallet_empty_history_more_info_section_title_2,
            ),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.subhead,
        )

        // Separates the title from the first step, which also adds its own 8 dp of top padding.
        VerticalSpacer(16.dp)

        StepItem(
            stepNumberRes = R.string.account_ewallet_empty_history_more_info_section_2_bullet_point_step_1,
            descriptionRes = R.string.account_ewallet_empty_history_more_info_section_2_bullet_point_title_1,
        )
        StepItem(
            stepNumberRes = R.string.account_ewallet_empty_history_more_info_section_2_bullet_point_step_2,
            descriptionRes = R.string.account_ewallet_empty_history_more_info_section_2_bullet_point_title_2,
        )
        StepItem(
            stepNumberRes = R.string.account_ewallet_empty_history_more_info_section_2_bullet_point_step_3,
            descriptionRes = R.string.account_ewallet_empty_history_more_info_section_2_bullet_point_title_3,
        )
    }
}

@Composable
internal fun StepItem(
    @StringRes stepNumberRes: Int,
    @StringRes descriptionRes: Int,
) {
    // Captured outside drawBehind because the theme lookup needs composition scope, while the draw
    // lambda runs in the draw phase.
    val stepBackgroundColor = SparkTheme.colors.mainContainer
    Row(
        modifier = Modifier.padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        HorizontalSpacer(4.dp) // Sync spacer for the padding of the circle

        Text(
            text = stringResource(stepNumberRes),
            modifier = Modifier.drawBehind {
                // The circle is centred on the text, and its radius is the text's smaller side
                // plus 2 dp, so it spills past the text bounds. For example, 20 px square text at
                // density 2 gives a 24 px radius, a 48 px circle reaching 14 px beyond each edge;
                // drawBehind does not clip.
                drawCircle(
                    color = stepBackgroundColor,
                    radius = size.minDimension + with(density) { 2.dp.toPx() },
                )
            },
            color = SparkTheme.colors.onMainContainer,
            style = SparkTheme.typography.body2.highlight,
        )

        // Keeps the description clear of the circle's overhang on the right.
        HorizontalSpacer(16.dp)

        Text(
            text = stringResource(descriptionRes),
            color = SparkTheme.colors.onSurface,
            style = SparkTheme.typography.body2,
        )
    }
}
