/*
 * Renders a pickup point's opening schedule as a column with one row per OpeningDays entry. The
 * column merges its descendants into one accessibility node, while each row replaces its
 * children's semantics with that entry's contentDescription. Screen readers therefore read one
 * description per day rather than the two visible texts. Each row shows the label through the
 * opening-period string in normal weight, then the hours through the opening-hours string in the
 * plain body style.
 */
package app.dispatch8

import adreport.ui.AdsUiLambda
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import app.notificationpreferences.ui.TextComponent
import app.ui.dialog.SemanticsLambda
import fr.ixvator.p2pcore.models.DeliveryAddress
import res.StringResources
import ui.theme.AppTypography
import ui.theme.ThemeColorsLocal

@Composable
fun renderOpeningSchedule(
    pickupOpeningSchedule: List<DeliveryAddress.RenbeLioPoint.OpeningDays>,
    modifier: Modifier,
) {
    // remember keeps one semantics lambda across recompositions instead of creating a new one each
    // time.
    Column(
        modifier = modifier.semantics(mergeDescendants = true, properties = remember { AdsUiLambda(9) }),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // An empty schedule renders an empty column that still carries the merged semantics.
        pickupOpeningSchedule.forEach { calendarWeeks ->
            Row(
                modifier = Modifier.fillMaxWidth(1.0f).clearAndSetSemantics(
                    remember(calendarWeeks.contentDescription) { SemanticsLambda(calendarWeeks.contentDescription, 14) }
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val stringResources = StringResources.stringResource(R.string.pickup_point_opening_period, calendarWeeks.label)
                val themeColorsLocal = ThemeColorsLocal.localColors.current
                // The label uses a copy of the body style with normal weight, while the hours text
                // below uses the body style unchanged.
                val typography = AppTypography.copyWithNormalWeight(AppTypography.localTypography.current.body)
                TextComponent(
                    text = stringResources,
                    null,
                    color = themeColorsLocal.textColor(),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style = typography,
                )
                TextComponent(
                    text = StringResources.stringResource(R.string.pickup_point_opening_hours, calendarWeeks.hours),
                    null,
                    color = ThemeColorsLocal.localColors.current.textColor(),
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    style = AppTypography.localTypography.current.body,
                )
            }
        }
    }
}
