/*
 * Shows a tappable countdown to the component's end date, with an optional title above it. A keyed
 * coroutine updates a remembered time state once per second from the injected clock. Each
 * recomposition splits the remaining seconds into days, hours, minutes and seconds and draws them
 * inline or in sized boxes, depending on the style.
 */
package app.zalvavo.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.config.Tag
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.features.zalvavo.models.UITheme
import com.fenlelia.features.zalvavo.models.widgets.CountdownUIComponent
import com.fenlelia.features.zalvavo.models.widgets.CountdownUIComponent.CountdownUISize
import com.fenlelia.features.zalvavo.models.widgets.CountdownUIStyle
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay

@Composable
internal fun renderCountdown(
    component: CountdownUIComponent,
    currentTimeProvider: Tag,
    theme: UITheme,
    modifier: Modifier,
    onTap: () -> Unit
) {
    val targetTime = component.endDate

    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { onTap() }
            )
            .testTag("ZalvaVoCountdown")
    ) {
        val title = component.title
        if (title != null) {
            Text(text = title, color = textColor(theme))
            VerticalSpacer(6)
        }

        // The first value comes from the system clock and only later ticks read
        // currentTimeProvider, so the first frame may use a different source than the rest.
        val time = remember { mutableLongStateOf(System.currentTimeMillis()) }

        // Refresh the current time every second until the end date is reached
        LaunchedEffect(targetTime) {
            // Because the effect is keyed on targetTime, the loop restarts when the end date
            // changes; it ends once the provider's time reaches the end date, after which the
            // state is no longer updated.
            while (currentTimeProvider.now() < targetTime.time) {
                delay(1000)
                time.longValue = currentTimeProvider.now()
            }
        }

        // Example: 90061 seconds left gives minutes 1501, hours 25 and days 1, which the modulo
        // steps below turn into 1 day, 1 hour, 1 minute and 1 second.
        val secondsRemaining = (targetTime.time - time.longValue) / 1000

        val minutes = secondsRemaining / 60
        val hours = minutes / 60
        val days = hours / 24

        val timeRemaining = TimeRemaining(
            days = TimeUnitValue(days, TimeUnit.DAYS),
            hours = TimeUnitValue(hours % 24, TimeUnit.HOURS),
            minutes = TimeUnitValue(minutes % 60, TimeUnit.MINUTES),
            seconds = TimeUnitValue(secondsRemaining % 60, TimeUnit.SECONDS)
        )

        VerticalSpacer(6)

        // INLINE style ignores the size setting; every other style draws boxes whose size comes
        // from component.size.
        when (component.style) {
            CountdownUIStyle.INLINE -> drawInlineTimeRemaining(
                theme,
                timeRemaining,
                null
            )
            else -> drawTimeRemaining(
                theme,
                timeRemaining,
                null,
                when (component.size) {
                    CountdownUISize.LARGE -> LargeBoxSize
                    CountdownUISize.MEDIUM -> MediumBoxSize
                    CountdownUISize.SMALL -> MiniBoxSize
                },
                component.style
            )
        }
    }
}
