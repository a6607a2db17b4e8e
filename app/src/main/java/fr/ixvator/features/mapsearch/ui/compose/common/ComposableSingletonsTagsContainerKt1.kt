/*
 * Keeps the featured tag lambda in an object so every caller shares one instance. Its
 * AnimatedVisibilityScope receiver means it can only run as AnimatedVisibility content.
 */
package fr.ixvator.features.mapsearch.ui.compose.common

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.fenlelia.spark.components.tags.TagFilled
import com.fenlelia.spark.components.tags.TagIntent

import fr.ixvator.features.mapsearch.R

internal object ComposableSingletonsTagsContainerKt1 {
    // Featured tag shown inside an AnimatedVisibility
    val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        TagFilled(
            text = stringResource(id = R.string.mapsearch_adcard_tag_featured),
            intent = TagIntent.Main,
        )
    }
}
