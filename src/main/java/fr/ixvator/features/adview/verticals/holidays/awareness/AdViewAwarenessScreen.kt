/*
 * Builds a holidays ad-view section: a cancellation-awareness block with two check-marked messages
 * and an underlined link, then a list of conditions when any exist. AdViewAwarenessScreen stacks
 * the blocks inside a full-width column with 16dp horizontal padding and puts a divider before
 * each block. The link's click goes straight to the caller's callback through AwarenessList.
 * ConditionsList turns each AdViewCondition into an AdParam and renders it with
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconSize
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.check
import fr.ixvator.core.ad.AdParam
import fr.ixvator.features.adview.verticals.common.conditions.AdViewCondition
import fr.ixvator.features.adview.verticals.common.conditions.AdViewConditionItem
import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.adviewshared.R
import fr.ixvator.libraries.adviewverticals.holidays.R as HolidaysR
import com.fenlelia.spark.res.annotatedStringResource
import kotlinx.collections.immutable.ImmutableList

/**
 * The caller's modifier is applied first, so any padding it carries sits outside the 16dp
 * horizontal padding added here.
 */
@Composable
internal fun AdViewAwarenessScreen(
    conditions: ImmutableList<AdViewCondition>,
    modifier: Modifier = Modifier,
    onKnowMoreButtonClick: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
    ) {
        AdViewDivider()

        AwarenessList(onKnowMoreButtonClick)

        // With an empty list, both the second divider and the conditions heading are skipped, so
        // no bare heading appears.
        if (conditions.isNotEmpty()) {
            AdViewDivider()

            ConditionsList(conditions)
        }
    }
}

@Composable
private fun AwarenessList(
    onKnowMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.adview_holidays_terms_cancellation_title),
            style = SparkTheme.typography.headline2,
        )
        // The nested column spaces the two messages 8dp apart, while the title, messages and link
        // are spaced 16dp apart.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            AdViewAwarenessItem(
                text = stringResource(id = R.string.adview_holidays_terms_cancellation_message1),
            )
            AdViewAwarenessItem(
                text = stringResource(id = R.string.adview_holidays_terms_cancellation_message2),
            )
        }
        // The character offset passed to onClick is ignored, so a tap anywhere on the text fires
        // the callback. The two copy calls each keep the earlier change, so the style ends up both
        // underlined and semibold.
        ClickableText(
            text = annotatedStringResource(id = HolidaysR.string.adview_holidays_know_more),
            style = SparkTheme.typography.body1
                .copy(textDecoration = TextDecoration.Underline)
                .copy(fontWeight = FontWeight.SemiBold),
            onClick = { onKnowMoreButtonClick() },
        )
    }
}

@Composable
private fun AdViewAwarenessItem(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Top alignment keeps the check icon level with the first line when the message wraps onto
    // several lines.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services read
        // only the text beside it.
        Icon(
            sparkIcon = SparkIcons.check,
            size = IconSize.Small,
            contentDescription = null,
        )
        Text(
            text = text,
            style = SparkTheme.typography.body1,
        )
    }
}

@Composable
private fun ConditionsList(
    conditions: ImmutableList<AdViewCondition>,
    modifier: Modifier = Modifier,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        Text(
            text = stringResource(id = R.string.adview_holidays_conditions),
            style = SparkTheme.typography.headline2,
        )
        // The 8dp vertical padding adds to the outer 16dp spacing, so the heading sits 24dp above
        // the first condition.
        Column(
            modifier = Modifier
                .padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Conditions render in list order, and each one maps idKey to id, labelKey to key and
            // labelValue to value, with isGroup left null.
            conditions.forEach { param ->
                AdViewConditionItem(
                    adParam = AdParam(
                        id = param.idKey,
                        isGroup = null,
                        key = param.labelKey,
                        value = param.labelValue,
                    ),
                )
            }
        }
    }
}
