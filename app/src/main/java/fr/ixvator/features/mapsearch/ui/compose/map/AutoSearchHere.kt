/*
 * Draws a tappable, slightly raised surface that holds a checkbox and a one-line label, with the
 * box checked when isEnabled is true. The checkbox only shows the state. Tapping the surface calls
 * onClick, and the caller has to pass a new isEnabled for the box to change.
 */
package fr.ixvator.features.mapsearch.ui.compose.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import fr.ixvator.features.mapsearch.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun AutoSearchHere(
    onClick: () -> Unit,
    isEnabled: Boolean,
    modifier: Modifier = Modifier
) = Surface(
    onClick = onClick,
    modifier = modifier
        .padding(1.dp),
    shape = SparkTheme.shapes.large,
    elevation = 2.dp,
) {
    Row(
        modifier = Modifier.padding(horizontal = SpaceSize.large),
        horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With onClick set to null, the checkbox takes no input of its own, so taps fall through
        // to the Surface. ToggleableState(isEnabled) maps true to On and false to Off.
        Checkbox(state = ToggleableState(isEnabled), onClick = null)

        Text(
            text = stringResource(R.string.mapsearch_search_here_auto_label),
            maxLines = 1,
            style = SparkTheme.typography.callout
        )
    }
}
