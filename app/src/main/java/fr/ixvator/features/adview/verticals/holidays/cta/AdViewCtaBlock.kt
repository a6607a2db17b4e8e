/*
 * Draws a call-to-action block for an ad view: a full-width filled button with a divider beneath
 * it, or nothing at all. Clicking the button passes the current state back through onClick, so the
 * caller decides what the tap means.
 */
package fr.ixvator.features.adview.verticals.holidays.cta

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent

import fr.ixvator.libraries.adviewshared.divider.AdViewDivider
import fr.ixvator.libraries.compose.common.SpaceSize
import fr.ixvator.libraries.compose.res.toStringOrEmpty

@Composable
fun AdViewCtaBlock(
    state: AdViewCtaState,
    onClick: (AdViewCtaState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // For None the function returns before building the column, so no padding, button or divider
    // takes up space.
    if (state is AdViewCtaState.None) return
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = SpaceSize.large,
                top = SpaceSize.xlarge,
                end = SpaceSize.large,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ButtonFilled(
            onClick = { onClick(state) },
            text = state.label.toStringOrEmpty(),
            modifier = Modifier.fillMaxWidth(),
            intent = ButtonIntent.Main
        )
        // The divider sits inside the padded column, so it shares the button's horizontal inset.
        AdViewDivider()
    }
}
