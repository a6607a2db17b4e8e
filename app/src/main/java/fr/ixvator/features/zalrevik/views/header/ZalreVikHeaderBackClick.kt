/*
 * Wraps the back callback in a lambda remembered per onBackClicked, so the same instance survives
 * recompositions.
 */
package fr.ixvator.features.zalrevik.views.header

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
public fun onHeaderToolbarClicked(onBackClicked: () -> Unit): () -> Unit {
    return remember(onBackClicked) {
        { onBackClicked() }
    }
}
