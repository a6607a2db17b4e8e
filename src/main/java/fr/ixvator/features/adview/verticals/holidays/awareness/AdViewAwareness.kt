/*
 * Renders a holiday listing's cancellation-terms block and, when there are any, its list of
 * conditions, all inside one horizontally padded column. The public composable draws a divider, a
 * title, two check-marked messages through the private row helper, and an underlined link whose
 * taps go to the caller's onClick. Each condition is copied into an AdParam and drawn by
 * AdViewConditionItem.
 */
package fr.ixvator.features.adview.verticals.holidays.awareness

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.icons.Check
import com.fenlelia.spark.icons.SparkIcons

import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.adview.verticals.common.conditions.AdViewCondition
import fr.ixvator.features.adview.verticals.common.conditions.AdViewConditionItem
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import com.fenlelia.spark.res.annotatedStringResource

import kotlinx.collections.immutable.ImmutableList

@Composable
fun AdViewAwareness(
    conditions: ImmutableList<AdViewCondition>,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // Vertical padding is zero, so the vertical spacing comes only from the dividers and spacers.
    // The padding is applied before fillMaxWidth, so the content fills the width left inside that
    // padding.
    Column(
        modifier = modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.adview_default_padding_horizontal),
                vertical = 0.dp
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AdViewDivider()
        Text(
            text = stringResource(id = R.string.adview_holidays_terms_cancellation_title),
            style = SparkTheme.typography.headline2
        )

        VerticalSpacer(height = 16.dp)

        AdViewAwarenessItem(
            stringResource(id = R.string.adview_holidays_terms_cancellation_message1)
        )

        VerticalSpacer(height = 8.dp)

        AdViewAwarenessItem(
            stringResource(id = R.string.adview_holidays_terms_cancellation_message2)
        )

        VerticalSpacer(height = 16.dp)

        // ClickableText passes the tapped character offset to its onClick, and the lambda ignores
        // it. A tap anywhere on the text therefore calls onClick.
        ClickableText(
            text = annotatedStringResource(id = fr.ixvator.libraries.adviewverticals.holidays.R.string.adview_holidays_know_more),
            style = SparkTheme.typography.body1
                .copy(textDecoration = TextDecoration.Underline)
                .copy(fontWeight = FontWeight.SemiBold),
            onClick = { onClick() }
        )

        // With an empty list, neither the second divider nor the conditions heading is drawn, so
        // the block ends at the link.
        if (conditions.isNotEmpty()) {
            AdViewDivider()
            Text(
                text = stringResource(id = R.string.adview_holidays_conditions),
                style = SparkTheme.typography.headline2
            )
            VerticalSpacer(height = 16.dp)
            conditions.forEach {
                AdViewConditionItem(
                    adParam = AdParam(
                        idKey = it.idKey,
                        null,
                        labelKey = it.labelKey,
                        labelValue = it.labelValue
                    ),
                    modifier = Modifier.padding(
                        vertical = 8.dp
                    )
                )
            }
        }
    }
}

/**
 * The row aligns the icon to the top, so a message that wraps keeps the icon beside its first
 * line. The null contentDescription leaves the icon out of accessibility announcements.
 */
@Composable
private fun AdViewAwarenessItem(text: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            SparkIcons.Check,
            contentDescription = null,
            size = IconSize.Small
        )
        HorizontalSpacer(width = 8.dp)
        Text(
            text = text,
            fontWeight = FontWeight.SemiBold,
            style = SparkTheme.typography.body1
        )
    }
}
