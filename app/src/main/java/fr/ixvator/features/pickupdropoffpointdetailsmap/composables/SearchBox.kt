/*
 * Shows the search-here button for the pickup and drop-off point map. SearchBox pins it to the top
 * start of an outer box at a fixed 48dp height, and SearchPickupPointHere pads it sideways and
 * centres it. Both boxes animate size changes. The caller owns the loading flag and the click
 * handler, which pass through unchanged to the button.
 */
package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import fr.ixvator.features.pickupdropoffpointdetailsmap.R
import fr.ixvator.libraries.compose.common.SpaceSize

@Composable
fun SearchBox(
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier comes first, so animateContentSize acts inside any size limits the
    // caller sets.
    Box(
        modifier = modifier.animateContentSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 48dp height given here replaces the default empty modifier of SearchPickupPointHere.
        SearchPickupPointHere(
            isLoading = isLoading,
            onClick = onClick,
            modifier = Modifier.height(48.dp)
        )
    }
}

/**
 * When called alone without a height modifier, the box wraps the button's own size.
 */
@Composable
fun SearchPickupPointHere(
    isLoading: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Vertical padding is zero, so the whole 48dp height from SearchBox stays with the centred
    // button. Only the sides are inset.
    Box(
        modifier = modifier
            .padding(
                horizontal = SpaceSize.large,
                vertical = 0.dp
            )
            .animateContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // The button is disabled while the search is running
        ButtonFilled(
            onClick = onClick,
            text = stringResource(id = R.string.pickup_dropoff_point_btn_search_here),
            enabled = !isLoading,
            isLoading = isLoading,
            intent = ButtonIntent.Surface
        )
    }
}
