/*
 * Compose helpers for vertical spacing on the ad view. AdViewDivider stacks an xlarge spacer, a
 * divider and another xlarge spacer, and AdViewVerticalSpacer draws a full-width box of xlarge
 * height. Both can get a magenta debug border from debugModifier, which adds it only while the
 * UI-highlight feature flag is enabled.
 */
package fr.ixvator.libraries.adviewshared.divider

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import fr.ixvator.config.entity.AdViewFeatureFlags
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AdViewDivider(modifier: Modifier = Modifier) {
    Column(
        modifier = debugModifier(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        VerticalSpacer(SpaceSize.xlarge)
        Divider(modifier = modifier)
        VerticalSpacer(SpaceSize.xlarge)
    }
}

/**
 * Full-width vertical spacer of xlarge height on the adview.
 */
@Composable
fun ColumnScope.AdViewVerticalSpacer(modifier: Modifier = debugModifier()) {
    // A caller-supplied modifier replaces the debug border default, and the height and full width
    // are always appended to it.
    Box(
        modifier = modifier.height(SpaceSize.xlarge).fillMaxWidth()
    )
}

// Draws a border around the element when UI change highlighting is enabled
fun debugModifier(color: Color = Color.Magenta): Modifier {
    // The flag is read on every call, so toggling it affects the next composition that calls this;
    // when disabled the bare Modifier adds nothing.
    return if (AdViewFeatureFlags.AdViewHighlightUIChanges.isEnabled) {
        Modifier.border(1.dp, color)
    } else {
        Modifier
    }
}
