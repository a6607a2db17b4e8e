/*
 * Renders a bordered panel with a "recommended" label and a percentage coloured by acceptance
 * level, a description for that level, and an underlined, clickable details link that calls the
 * given callback. Levels other than low, medium and high draw nothing. A separate helper sets a
 * span on a SpannableStringBuilder after removing a matching same-class span.
 */
package app.ui4

import ad.metadata.ExpertiseLevel
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import ui.theme.ThemeColorsLocal
import app.ui.theme.ThemeShapesLocal
import app.ui.theme.ThemeTypographyLocal
import app.ui.theme.highlight
import com.fenlelia.spark.tools.modifiers.b
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import java.text.NumberFormat

@Composable
internal fun AcceptanceRateLevelRow(
    acceptanceRateLevel: ExpertiseLevel,
    percent: Int,
    onLearnMoreButtonClick: () -> Unit,
    modifier: Modifier
) {
    // Only the three known levels continue past here, so the else branches in both whens below are
    // not reached in practice.
    if (acceptanceRateLevel !in listOf(
            ExpertiseLevel.LevelLow,
            ExpertiseLevel.LevelMedium,
            ExpertiseLevel.LevelHigh
        )
    ) {
        return
    }

    // Each level maps to its own theme colour, and the percentage text below is drawn in that
    // colour.
    val levelLight = when (acceptanceRateLevel) {
        ExpertiseLevel.LevelLow -> ThemeColorsLocal.current.levelLow
        ExpertiseLevel.LevelMedium -> ThemeColorsLocal.current.levelMedium
        ExpertiseLevel.LevelHigh -> ThemeColorsLocal.current.levelHigh
        else -> ThemeColorsLocal.current.levelMedium
    }

    // The description string is picked for the same level as the colour, so the two always match.
    val levelDescription = when (acceptanceRateLevel) {
        ExpertiseLevel.LevelLow -> stringResource(R.string.edit_ad_automation_acceptance_rate_level_low_description)
        ExpertiseLevel.LevelMedium -> stringResource(R.string.edit_ad_automation_acceptance_rate_level_medium_description)
        ExpertiseLevel.LevelHigh -> stringResource(R.string.edit_ad_automation_acceptance_rate_level_high_description)
        else -> ""
    }

    Column(
        modifier = modifier
            .border(1.dp, ThemeColorsLocal.current.outline, ThemeShapesLocal.current.panel)
            .padding(16.dp),
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Weight 1f makes the label take all width left over in the row, which pushes the
            // percentage to the trailing edge with 8dp between them.
            Text(
                text = stringResource(R.string.edit_ad_automation_acceptance_rate_recommended),
                style = ThemeTypographyLocal.current.body1,
                modifier = Modifier.weight(1f)
            )
            // percent is a whole number, and the percent formatter multiplies by 100, so it is
            // divided first: 75 becomes 0.75 and prints as "75%" in an English locale.
            Text(
                text = NumberFormat.getPercentInstance()
                    .format(percent.toDouble() / 100),
                style = ThemeTypographyLocal.current.body1,
                color = levelLight
            )
        }
        VerticalSpacer(8.dp)
        Text(
            text = levelDescription,
            style = ThemeTypographyLocal.current.caption
        )

        // The clip comes before clickable so the press feedback stays inside the rounded shape,
        // and Role.Button reports the text to accessibility services as a button.
        Text(
            text = stringResource(R.string.edit_ad_automation_acceptance_rate_view_details),
            style = ThemeTypographyLocal.current.body2
                .copy(textDecoration = TextDecoration.Underline)
                .highlight,

            modifier = b.a(
                Modifier
                    .clip(ThemeShapesLocal.current.default8)
                    .clickable(
                        role = Role.Button,
                        onClick = { onLearnMoreButtonClick() }
                    )
            )
        )
    }
}

// Replaces a span already set on exactly the same range with the same flags before setting the new one.
fun replaceSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
    // getSpans also returns same-class spans that only overlap the range. Only a span with exactly
    // this start, end and exclusive flags is removed, and all others stay.
    for (existing in builder.getSpans(start, end, span.javaClass)) {
        if (builder.getSpanStart(existing) == start && builder.getSpanEnd(existing) == end
            && builder.getSpanFlags(existing) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        ) {
            builder.removeSpan(existing)
        }
    }
    // The new span is set whether or not anything was removed.
    builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
