/*
 * Shows a full-width call-to-action button framed by two thin dividers, animating in or out with
 * the state. A click hands the whole current state back to the caller, so the caller decides what
 * the button does.
 */
package fr.ixvator.features.adview.verticals.holidays.cta

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.tokens.dim3
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun AdViewHolidaysCtaScreen(
    state: AdViewCtaState,
    onClick: (state: AdViewCtaState) -> Unit,
    modifier: Modifier = Modifier
) {
    // Any state other than None shows the block, and switching to None animates it out.
    AnimatedVisibility(
        visible = state !is AdViewCtaState.None
    ) {
        // The caller's modifier is applied here, with padding on the start, top and end only, so
        // nothing pads the bottom.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Top border
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = SparkTheme.colors.neutral.dim3
            )

            // The label is turned into text with toStringOrEmpty, and the click passes the whole
            // state, not the label, to onClick.
            ButtonFilled(
                onClick = { onClick(state) },
                text = state.label.toStringOrEmpty(),
                modifier = Modifier.fillMaxWidth(),
                intent = ButtonIntent.Main
            )

            // Bottom border
            Divider(
                modifier = Modifier.fillMaxWidth(),
                thickness = 1.dp,
                color = SparkTheme.colors.neutral.dim3
            )
        }
    }
}
