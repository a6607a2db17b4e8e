/*
 * Shows the looping loader at a fixed 80 dp, centred in a box that the caller's modifier sizes.
 */
package fr.ixvator.features.searchresultcontainer.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LoadingScreen(
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Fixed, so the animation keeps this size however large the box is.
        val animationSize = 80.dp

        LoadingAnimation(modifier = Modifier.size(animationSize))
    }
}
