/*
 * Renders a bordered card showing an acceptance rate: a title row with the percentage, a
 * level-specific description and an underlined learn-more link. AcceptanceRateInfo filters the
 * level through isDisplayable, then takes its colour from defineColor and its text from
 * defineDescription, so these three helpers must agree on the Low, Medium and High levels. No
 * state is held; clicks go straight to the caller's callback.
 */
package fr.ixvator.features.melvania.ui.compose.acceptanceRate

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import fr.ixvator.core.ad.HolidaysAttributes
import fr.ixvator.features.melvania.R
import java.text.NumberFormat

@Composable
fun AcceptanceRateInfo(
    acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel,
    acceptanceRatePercent: Int,
    onKnowMoreButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Any level other than Low, Medium or High renders nothing at all, not even the border, so
    // callers need not check the level first.
    if (!acceptanceRateLevel.isDisplayable()) return

    val color = defineColor(acceptanceRateLevel)
    val description = defineDescription(acceptanceRateLevel)

    Column(
        modifier = modifier
            .border(1.dp, SparkTheme.colors.outline, SparkTheme.shapes.small)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1 gives the title all the width the percentage leaves, which keeps the
            // percentage at the right edge and makes a long title wrap.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.holidays_host_booking_management_acceptance_rate_info_title),
                style = SparkTheme.typography.subhead
            )
            // The percent formatter multiplies by 100, so the integer is divided first: 85 becomes
            // 0.85 and shows as 85% in the default locale's format.
            Text(
                color = color,
                text = NumberFormat.getPercentInstance().format(acceptanceRatePercent.toDouble() / 100),
                style = SparkTheme.typography.subhead
            )
        }
        VerticalSpacer(8.dp)
        Text(
            text = description,
            style = SparkTheme.typography.body2
        )
        // Clip comes before clickable, so the press indication is bounded by the large rounded
        // shape rather than the text's rectangle.
        Text(
            modifier = Modifier
                .clip(SparkTheme.shapes.large)
                .clickable(role = Role.Button, onClick = { onKnowMoreButtonClick() })
                .minimumTouchTargetSize(),
            text = stringResource(R.string.holidays_host_booking_management_acceptance_rate_info_button_learn_more),
            style = SparkTheme.typography.body1.copy(
                textDecoration = TextDecoration.Underline
            ).highlight
        )
    }
}

/**
 * Low maps to error and High to success; Medium and every other level share the support colour.
 */
@Composable
fun defineColor(acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel) = when (acceptanceRateLevel) {
    HolidaysAttributes.AcceptanceRateLevel.LevelLow -> SparkTheme.colors.error
    HolidaysAttributes.AcceptanceRateLevel.LevelMedium -> SparkTheme.colors.support
    HolidaysAttributes.AcceptanceRateLevel.LevelHigh -> SparkTheme.colors.success
    else -> SparkTheme.colors.support
}

/**
 * Other levels yield an empty string; AcceptanceRateInfo never reaches that branch because of its
 * guard.
 */
@Composable
fun defineDescription(acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel) = when (acceptanceRateLevel) {
    HolidaysAttributes.AcceptanceRateLevel.LevelLow -> stringResource(R.string.holidays_host_booking_management_acceptance_rate_info_description_low)
    HolidaysAttributes.AcceptanceRateLevel.LevelMedium -> stringResource(R.string.holidays_host_booking_management_acceptance_rate_info_description_medium)
    HolidaysAttributes.AcceptanceRateLevel.LevelHigh -> stringResource(R.string.holidays_host_booking_management_acceptance_rate_info_description_high)
    else -> ""
}

/**
 * This must list the same levels that defineColor and defineDescription handle explicitly.
 */
fun HolidaysAttributes.AcceptanceRateLevel.isDisplayable() = this == HolidaysAttributes.AcceptanceRateLevel.LevelLow ||
    this == HolidaysAttributes.AcceptanceRateLevel.LevelMedium ||
    this == HolidaysAttributes.AcceptanceRateLevel.LevelHigh
