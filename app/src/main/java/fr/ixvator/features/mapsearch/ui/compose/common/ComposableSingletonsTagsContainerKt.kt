/*
 * Exposes the featured tag content as lambda1 and the urgent tag content as lambda2, both
 * reassignable and initialised from the holder objects.
 */
package fr.ixvator.features.mapsearch.ui.compose.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsTagsContainerKt {
    var lambda1: @Composable AnimatedVisibilityScope.() -> Unit = ComposableSingletonsTagsContainerKt1.content

    var lambda2: @Composable AnimatedVisibilityScope.() -> Unit = ComposableSingletonsTagsContainerKt2.content
}
