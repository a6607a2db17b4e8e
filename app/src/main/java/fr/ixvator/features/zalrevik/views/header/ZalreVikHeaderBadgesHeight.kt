/*
 * Builds a size-change callback that converts a measured pixel height to dp using the current
 * density and stores it in a state held by the caller.
 */
package fr.ixvator.features.zalrevik.views.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize

@Composable
public fun onGettingBadgesHeight(
    badgesHeight: MutableState<Dp>
): (IntSize) -> Unit {
    val density = LocalDensity.current
    // The key is density only, so the lambda writes to the state passed when it was last created.
    return remember(density) {
        { intSize ->
            val currentDpBadgesHeight = with(density) { intSize.height.toDp() }
            updateBadgesHeight(
                badgesHeight = badgesHeight,
                currentBadgesHeightInDp = currentDpBadgesHeight
            )
        }
    }
}

public fun updateBadgesHeight(
    badgesHeight: MutableState<Dp>,
    currentBadgesHeightInDp: Dp
) {
    badgesHeight.value = currentBadgesHeightInDp
}
