/*
 * Shows a clickable column with an optional label above the time left until the component's end
 * date. `currentDate` holds the current time in state and refreshes it about once a second until
 * the end date, so the column recomposes and recomputes `timeRemaining` on each tick. The
 * component's style picks a plain-text countdown or a sized one.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CountdownUIComponent
import fr.ixvator.libraries.selfpromotioncore.ui.widgets.CountdownUIComponent.CountdownUIStyle

import java.util.Date

import kotlinx.coroutines.delay

/**
 * Applied to the clickable column so UI tests can locate the whole widget.
 */
const val COUNTDOWN_TEST_TAG = "SelfPromotionCountdown"

@Composable
fun SelfPromotionCountdown(
    component: CountdownUIComponent,
    theme: SelfPromotionTheme,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    // Remembered so the same source survives recompositions; together with `indication = null`,
    // clicks show no ripple.
    val interactionSource = remember { MutableInteractionSource() }

    Column(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onClick?.invoke() }
            .testTag(COUNTDOWN_TEST_TAG),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // optional label
        component.label?.let { text ->
            Text(
                text = text,
                color = theme.toTextColor()
            )
            // The spacer is only emitted with a label, so an unlabelled countdown starts flush at
            // the top.
            VerticalSpacer(6.dp)
        }

        // remaining countdown
        val remaining = timeRemaining(
            currentDate(component.endDate),
            component.endDate
        )
        // TEXT renders plain text; every other style goes through `toCountdownSize`.
        when (component.style) {
            CountdownUIStyle.TEXT -> TextCountdown(
                theme,
                remaining
            )

            else -> ResizableCountdown(
                theme,
                remaining,
                size = component.style.toCountdownSize()
            )
        }
    }
}

@Composable
fun currentDate(until: Date): Date {
    // Each write triggers recomposition of the caller, which is what refreshes the remaining time.
    var time by remember { mutableStateOf(Date()) }

    // Keyed on `until`, so the loop starts once per composition and is restarted when `until`
    // changes. It is cancelled when the composable leaves the composition.
    LaunchedEffect(until) {
        // If `until` has already passed, the loop never runs and `time` stays at its first value;
        // otherwise the last tick lands at or after `until` and the value then stops changing.
        while (Date().before(until)) {
            delay(1000L)
            time = Date()
        }
    }

    return time
}

/**
 * Any style other than MINI, MEDIUM or LARGE, including TEXT, maps to Medium.
 */
fun CountdownUIStyle.toCountdownSize(): CountdownSize =
    when (this) {
        CountdownUIStyle.MINI -> CountdownSize.Mini
        CountdownUIStyle.MEDIUM -> CountdownSize.Medium
        CountdownUIStyle.LARGE -> CountdownSize.Large
        else -> CountdownSize.Medium
    }
